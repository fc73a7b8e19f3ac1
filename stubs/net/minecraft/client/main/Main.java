// Stand-in for Minecraft 1.8.9's start and Forge's mod loading. It boots Mixin with the mod's
// mixin config, creates the game, loads the mod, then plays standard input: each line is a chat
// message from the server, and a line starting with # is the player's action or the clock. After
// each line one tick passes and one frame is drawn, printed top line first with each line's alpha.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.event.ClickEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

public class Main {
    // Forge finds this by its @Mod annotation in the mod's jar.
    private static final String MOD_CLASS = "pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.HypixelHelper";

    public static void main(String[] args) throws Exception {
        // Only the exact pair --gameDir and a folder is read, and any other arguments give the run
        // folder; the game's start parses many named options.
        start(new File(args.length == 2 && args[0].equals("--gameDir") ? args[1] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            handle(line);
        }
        System.exit(0);
    }

    // Boots Mixin before any game class loads, creates the game and loads the mod; main and the
    // tests both start here.
    public static Minecraft start(File gameDir) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration("mixins.hypixelhelper.json");
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        // The game's launcher leads Mixin into its default phase, but there is no launcher here,
        // so the private gotoPhase is called through reflection.
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((Service) MixinService.getService()).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (redefined != null || name == null || !name.startsWith("net/minecraft/") || name.startsWith("net/minecraft/client/main/")) {
                    return null;
                }
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
        Minecraft mc = new Minecraft(gameDir);
        Class<?> modClass = Class.forName(MOD_CLASS);
        if (modClass.isAnnotationPresent(Mod.class)) {
            Object mod = modClass.newInstance();
            for (Method m : modClass.getMethods()) {
                // Only handlers taking the init event run, all on one instance; Forge also sends
                // pre-init and post-init events, each in its own phase.
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == FMLInitializationEvent.class) {
                    m.invoke(mod, new FMLInitializationEvent());
                }
            }
        }
        return mc;
    }

    public static void handle(String line) {
        Minecraft mc = Minecraft.func_71410_x();
        GuiNewChat chat = mc.field_71456_v.func_146158_b();
        String[] action = line.split(" ");
        if (!line.startsWith("#")) {
            chat.func_146227_a(new ChatComponentText(line));
        } else if (action[0].equals("#open")) {
            mc.field_71462_r = new GuiChat();
        } else if (action[0].equals("#close")) {
            mc.field_71462_r = null;
        } else if (action[0].equals("#scroll")) {
            chat.func_146229_b(Integer.parseInt(action[1]));
        } else if (action[0].equals("#click")) {
            IChatComponent part = chat.func_146236_a(Integer.parseInt(action[1]), Integer.parseInt(action[2]));
            System.out.println("clicked: " + (part == null ? "nothing" : EnumChatFormatting.func_110646_a(part.func_150261_e())));
            ClickEvent event = part == null ? null : part.func_150256_b().func_150235_h();
            if (event != null && event.func_150669_a() == ClickEvent.Action.RUN_COMMAND) {
                mc.field_71439_g.func_71165_d(event.func_150668_b());
            }
        } else if (action[0].equals("#resize")) {
            chat.func_146245_b();
        } else if (action[0].equals("#clear")) {
            chat.func_146231_a();
        } else if (action[0].equals("#wait")) {
            for (int i = Integer.parseInt(action[1]); i > 0; i--) {
                mc.field_71456_v.func_73831_a();
            }
        } else {
            System.out.println("unknown action: " + line);
        }
        // One tick passes per input line, where the game ticks twenty times a second on its own
        // clock.
        mc.field_71456_v.func_73831_a();
        List<String> drawn = mc.field_71466_p.drawn;
        drawn.clear();
        // Only the chat box is drawn for the frame, not the rest of the in-game overlay.
        chat.func_146230_a(mc.field_71456_v.func_73834_c());
        System.out.println("-- tick " + mc.field_71456_v.func_73834_c() + " --");
        for (int i = drawn.size() - 1; i >= 0; i--) {
            System.out.println(drawn.get(i));
        }
        if (mc.field_71456_v.getActionBar() != null) {
            System.out.println("action bar: " + mc.field_71456_v.getActionBar());
        }
    }

    // The Mixin service of this start: classes and their bytes come from the class path.
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        IMixinTransformer createTransformer() {
            return getInternal(IMixinTransformerFactory.class).createTransformer();
        }

        @Override
        public String getName() {
            return "Minecraft stand-in";
        }

        @Override
        public boolean isValid() {
            return true;
        }

        @Override
        public IClassProvider getClassProvider() {
            return this;
        }

        @Override
        public IClassBytecodeProvider getBytecodeProvider() {
            return this;
        }

        @Override
        public ITransformerProvider getTransformerProvider() {
            return null;
        }

        @Override
        public IClassTracker getClassTracker() {
            return null;
        }

        @Override
        public IMixinAuditTrail getAuditTrail() {
            return null;
        }

        @Override
        public Collection<String> getPlatformAgents() {
            return Collections.emptyList();
        }

        @Override
        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleVirtual(getName());
        }

        @Override
        public InputStream getResourceAsStream(String name) {
            return Main.class.getClassLoader().getResourceAsStream(name);
        }

        @Override
        public URL[] getClassPath() {
            return new URL[0];
        }

        @Override
        public Class<?> findClass(String name) throws ClassNotFoundException {
            return findClass(name, true);
        }

        @Override
        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, Main.class.getClassLoader());
        }

        @Override
        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
            return findClass(name, initialize);
        }

        @Override
        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
            return getClassNode(name, true, 0);
        }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
            return getClassNode(name, runTransformers, 0);
        }

        @Override
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) {
                    throw new ClassNotFoundException(name);
                }
                ClassNode node = new ClassNode();
                new ClassReader(in).accept(node, readerFlags);
                return node;
            }
        }
    }

    // Mixin's global properties, kept in memory.
    public static class Properties implements IGlobalPropertyService {
        private final Map<String, IPropertyKey> keys = new HashMap<>();
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        @Override
        public IPropertyKey resolveKey(String name) {
            return keys.computeIfAbsent(name, k -> new IPropertyKey() {
            });
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key) {
            return (T) values.get(key);
        }

        @Override
        public void setProperty(IPropertyKey key, Object value) {
            values.put(key, value);
        }

        @Override
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            T value = getProperty(key);
            return value == null ? defaultValue : value;
        }

        @Override
        public String getPropertyString(IPropertyKey key, String defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : value.toString();
        }
    }
}
