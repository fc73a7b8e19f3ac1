// Stand-in for Minecraft 1.8.9's chat box, the target of the mod's Mixin test/testc4: every field
// and method that testc4 shadows or injects. The methods it replaces keep only what the game does
// when nothing is woven in; the ones it calls behave as its shadow bodies show.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GuiNewChat {
    private static final Logger field_146249_a = LogManager.getLogger();
    private final Minecraft field_146247_f;
    private final List<String> field_146248_g = new ArrayList<>();
    private final List<ChatLine> field_146252_h = new ArrayList<>();
    private final List<ChatLine> field_146253_i = new ArrayList<>();
    private int field_146250_j;
    private boolean field_146251_k;

    public GuiNewChat(Minecraft mc) {
        field_146247_f = mc;
    }

    /**
     * Draws nothing in this stub, unlike the game, which draws the visible chat lines.
     */
    public void func_146230_a(int updateCounter) {
    }

    /**
     * The game's version also clears the sent-message history, which stays here.
     */
    public void func_146231_a() {
        field_146253_i.clear();
        field_146252_h.clear();
    }

    public void func_146227_a(IChatComponent chatComponent) {
        func_146234_a(chatComponent, 0);
    }

    public void func_146234_a(IChatComponent chatComponent, int chatLineId) {
        func_146237_a(chatComponent, chatLineId, field_146247_f.field_71456_v.func_73834_c(), false);
        field_146249_a.info("[CHAT] " + chatComponent.func_150260_c());
    }

    /**
     * Stores nothing here; the game wraps the message and adds it to both line lists.
     */
    private void func_146237_a(IChatComponent chatComponent, int chatLineId, int updateCounter, boolean displayOnly) {
    }

    public void func_146245_b() {
    }

    public void func_146239_a(String message) {
        field_146248_g.add(message);
    }

    public void func_146240_d() {
        field_146250_j = 0;
        field_146251_k = false;
    }

    /**
     * The amount is ignored here; the game scrolls the chat view by it.
     */
    public void func_146229_b(int amount) {
    }

    /**
     * Always null here; the game returns the chat part under the point.
     */
    public IChatComponent func_146236_a(int mouseX, int mouseY) {
        return null;
    }

    public boolean func_146241_e() {
        return field_146247_f.field_71462_r instanceof GuiChat;
    }

    public void func_146242_c(int id) {
        Iterator<ChatLine> iterator = field_146253_i.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().func_74539_c() == id) {
                iterator.remove();
            }
        }
        iterator = field_146252_h.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().func_74539_c() == id) {
                iterator.remove();
                break;
            }
        }
    }

    public int func_146228_f() {
        return func_146233_a(field_146247_f.field_71474_y.field_96692_F);
    }

    public int func_146246_g() {
        return func_146243_b(func_146241_e() ? field_146247_f.field_71474_y.field_96694_H : field_146247_f.field_71474_y.field_96693_G);
    }

    public float func_146244_h() {
        return field_146247_f.field_71474_y.field_96691_E;
    }

    public static int func_146233_a(float scale) {
        return MathHelper.func_76141_d(scale * 280.0F + 40.0F);
    }

    public static int func_146243_b(float scale) {
        return MathHelper.func_76141_d(scale * 160.0F + 20.0F);
    }

    public int func_146232_i() {
        return func_146246_g() / 9;
    }
}
