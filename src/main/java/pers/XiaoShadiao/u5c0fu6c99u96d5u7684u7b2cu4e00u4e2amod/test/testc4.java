/*
 * Takes over GuiNewChat: each injected method cancels at its head, so these bodies run in place of
 * the vanilla ones for storing, drawing, scrolling, refreshing and hit-testing chat lines.
 * Incoming messages go through printChatMessageWithOptionalDeletion, which may swallow them
 * through ReplyList, collapses repeats into one line tagged with a count, and appends clickable
 * buttons before passing them to func_146237_a, which the setChatLine injection handles. The
 * static percentComplete is reset for each shown message and advanced by the draw method every
 * frame to ease the newest lines in. newLines tells the draw method how many bottom lines belong
 * to that message. messageList and repeatCount together track recent raw texts and the line id
 * each one was shown under.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.client.gui.GuiUtilRenderComponents;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;

import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.NoticeLevel;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ReplyList;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Chat;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ModUtils;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ChatState;

@Mixin(
        value = {GuiNewChat.class},
        priority = Integer.MIN_VALUE
)
public class testc4{

    @Shadow
    @Final
    private Minecraft field_146247_f;
    @Shadow
    @Final
    private List<String> field_146248_g;
    // Wrapped display lines, newest at index 0 (the bottom row); setChatLine caps the list at 300,
    // and the draw and hit-test methods index into it with the scroll offset added.
    @Shadow
    @Final
    private List<ChatLine> field_146253_i;
    // Whole, unwrapped messages, newest first, capped at 300; func_146245_b replays them to
    // rebuild the display lines.
    @Shadow
    @Final
    private List<ChatLine> field_146252_h;
    // Scroll offset in display lines; func_146229_b keeps it between 0 and line count minus
    // visible lines.
    @Shadow
    @Final
    private int field_146250_j;
    // Set when a line arrives while chat is open and scrolled up, and cleared once scrolling
    // returns to 0; while set, the slide-in offset is skipped and the scrollbar uses its other
    // colour.
    @Shadow
    @Final
    private boolean field_146251_k;
    // Next line id for a new, non-duplicate message; ids run 1 to 999, because handing out 999
    // resets this to 1.
    private int chatid = 1;
    // Slide/fade progress from 0 to 1, static so it is shared across instances; set to 0 when a
    // message is shown and raised by updatePercentage on each frame.
    private static float percentComplete = 0.0f;
    @Shadow
    @Final
    private static Logger field_146249_a;
    // When true, printChatMessageWithOptionalDeletion logs a numbered "Flag" marker at each stage
    // it passes.
    private boolean errored = false;
    // Time of the previous draw call; -1 marks the first frame, which only records the time.
    private static long prevMillis = -1;
    // When true, the draw injection cancels without drawing.
    private boolean configuring;
    // Wrapped line count of the latest setChatLine call minus one: a message that wraps to 3 lines
    // gives 2, so rows 0, 1 and 2 get the animated alpha.
    private static int newLines;
    private static final Void $xsdInjectFlag$ = null;

    // As with each @Shadow member here, Mixin links this to the GuiNewChat member of the same
    // name; the body computes visible rows as height over the 9-pixel row, e.g. 180 gives 20.
    @Shadow
    public int func_146232_i() {
        return this.func_146246_g() / 9;
    }

    // Cancelling at the head means the target's func_146231_a body never runs.
    @Inject(at = @At("HEAD"), method = "func_146231_a",cancellable = true,remap = false)
    public void func_146231_a(CallbackInfo c) {
        c.cancel();
    }

    // Returns min below the range, otherwise the smaller of number and max; a NaN input fails the
    // first test and passes through Math.min as NaN.
    private static float clamp(float number, float min, float max) {
        return number < min ? min : Math.min(number, max);
    }

    @Shadow
    public boolean func_146241_e() {
        // Chat counts as open only while the current screen is a GuiChat.
        return this.field_146247_f.field_71462_r instanceof GuiChat;
    }

    @Shadow
    public void func_146239_a(String message) {
    }

    // Raw text to {times seen, line id first given to it}; entries leave together with messageList
    // eviction or clearing.
    private Map<String, int[]> repeatCount = new HashMap<>();

    // Recent raw texts, newest first; a text already here is a duplicate, and the list holds 5
    // entries, or 50 in the ChatState.送温暖啦 state.
    private List<String> messageList = new ArrayList<>();

    // Appends buttons only when the chat-button setting is 1 and the message is non-empty and does
    // not start with "▬▬" or "--"; each button's click command carries the whole message text.
    private void appendChatButton(String message, IChatComponent ic) {
        int buttonType = Configu7ba1u7406.getChatButton();
        if (buttonType == 1 && !message.startsWith("▬▬") && !message.startsWith("--") && !message.isEmpty()) {
            // Ordinary messages get a copy button (runs /hhsc ct) and a translate button (runs
            // /hht), joined by a grey separator.
            if (!message.startsWith("From ")) {
                ic.func_150257_a((new ChatComponentText(" §7[§eC")).func_150255_a((new ChatStyle()).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/hhsc ct " + message)).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText("§a点击§e复制§a这条消息awa")))));
                ic.func_150257_a(new ChatComponentText("§7|"));
                ic.func_150257_a((new ChatComponentText("§6T§7]")).func_150255_a((new ChatStyle()).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/hht " + message)).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText("§a点击§6翻译§a这条消息awa")))));
            } else {
                // Looks for the sender name in a private message: after "From ", an optional
                // bracketed rank such as [VIP], [MVP+] or [MVP++], and an optional space, it takes
                // the word characters before ":", so "From [MVP+] Steve: hi" yields "Steve".
                Matcher matcher = Pattern.compile("(?<=From (\\[M?VI?P\\+{0,2}\\])? ?)[\\w]+(?=:)").matcher(message);
                if (matcher.find()) {
                    ic.func_150257_a((new ChatComponentText(" §7[§eC")).func_150255_a((new ChatStyle()).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/hhsc ct " + message)).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText("§a点击§e复制§a这条消息awa")))));
                    ic.func_150257_a((new ChatComponentText("§7|§6T§7|")).func_150255_a((new ChatStyle()).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/hht " + message)).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText("§a点击§6翻译§a这条消息awa")))));
                    // Only a matched sender gets the third button, which runs /p invite with that
                    // name; the translate component here closes with "|" so this one can close the
                    // bracket.
                    ic.func_150257_a((new ChatComponentText("§bP§7]")).func_150255_a((new ChatStyle()).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/p invite " + matcher.group())).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText("§b哦莫? 为啥这个按钮只会在私聊的时候出现捏\n§b点一下试试?")))));
                } else {
                    // "From " messages without a sender match fall back to the ordinary two
                    // buttons.
                    ic.func_150257_a((new ChatComponentText(" §7[§eC")).func_150255_a((new ChatStyle()).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/hhsc ct " + message)).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText("§a点击§e复制§a这条消息awa")))));
                    ic.func_150257_a(new ChatComponentText("§7|"));
                    ic.func_150257_a((new ChatComponentText("§6T§7]")).func_150255_a((new ChatStyle()).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/hht " + message)).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText("§a点击§6翻译§a这条消息awa")))));
                }
            }
        }
    }

    // Adds 0.004 per elapsed millisecond, so progress goes from 0 to 1 in 250 ms; a 16 ms frame
    // adds 0.064, and the clamp stops overshoot past 1.
    private static void updatePercentage(long diff) {
        if (percentComplete < 1.0f) {
            percentComplete += 0.004f * diff;
        }

        percentComplete = clamp(percentComplete, 0.0f, 1.0f);
    }

    @Shadow
    public void func_146242_c(int id) {
        // The body removes every display line carrying the id, since one message can wrap into
        // several.
        Iterator<ChatLine> iterator = this.field_146253_i.iterator();

        ChatLine chatline;
        while (iterator.hasNext()) {
            chatline = iterator.next();
            if (chatline.func_74539_c() == id) {
                iterator.remove();
            }
        }

        // Only the first whole-message entry with the id is removed, since one message is stored
        // there once.
        iterator = this.field_146252_h.iterator();

        while (iterator.hasNext()) {
            chatline = iterator.next();
            if (chatline.func_74539_c() == id) {
                iterator.remove();
                break;
            }
        }

    }

    @Shadow
    public static int func_146243_b(float scale) {
        // Maps a 0–1 setting to a pixel height of 20–180, floored: 0.5 gives 0.5 × 160 + 20 = 100.
        int max = 180;
        int min = 20;
        return MathHelper.func_76141_d(scale * (max - min) + min);
    }

    // Stores a message: drops older lines with the same non-zero id, so re-sending under an
    // existing id moves that message to the bottom, then wraps and inserts the new lines and
    // cancels the vanilla body.
    @Inject(at = @At("HEAD"), method = "func_146237_a",cancellable = true,remap = false)
    public void setChatLine(IChatComponent chatComponent, int chatLineId, int updateCounter, boolean displayOnly, CallbackInfo c) {
        if (chatLineId != 0) {
            try {
                this.func_146242_c(chatLineId);
            } catch (NullPointerException e) {
                // On a null line, the stack trace is printed and null entries are stripped so that
                // later loops do not meet them again.
                e.printStackTrace();
                this.field_146253_i.removeIf(Objects::isNull);
            }
        }

        // Wrap width is chat width over chat scale, floored: 320 px at scale 0.5 gives 640.
        int width = MathHelper.func_76141_d(this.func_146228_f() / this.func_146244_h());
        List<IChatComponent> lines = GuiUtilRenderComponents.func_178908_a(chatComponent, width, this.field_146247_f.field_71466_p, false, false);
        boolean chatOpen = this.func_146241_e();
        // Saved for the draw method, which gives the animated alpha to rows 0 to newLines.
        newLines = lines.size() - 1;

        for (IChatComponent line : lines) {
            // While chat is open and scrolled up, each new line scrolls the view by one, so the
            // lines being read stay in place.
            if (chatOpen && this.field_146250_j > 0) {
                this.field_146251_k = true;
                this.func_146229_b(1);
            }

            // Inserting each wrapped line at index 0 in order leaves the message's last line at
            // index 0, the bottom row.
            this.field_146253_i.add(0, new ChatLine(updateCounter, line, chatLineId));
        }

        while (this.field_146253_i.size() > 300) {
            this.field_146253_i.remove(this.field_146253_i.size() - 1);
        }

        // Display-only replays from func_146245_b skip this, so the whole-message list is not
        // duplicated on refresh.
        if (!displayOnly) {
            this.field_146252_h.add(0, new ChatLine(updateCounter, chatComponent, chatLineId));

            while (this.field_146252_h.size() > 300) {
                this.field_146252_h.remove(this.field_146252_h.size() - 1);
            }
        }

        c.cancel();
    }

    @Shadow
    public float func_146244_h() {
        return this.field_146247_f.field_71474_y.field_96691_E;
    }

    @Shadow
    public int func_146228_f() {
        // Chat width comes from the width setting through func_146233_a.
        return func_146233_a(this.field_146247_f.field_71474_y.field_96692_F);
    }

    @Shadow
    public static int func_146233_a(float scale) {
        // Maps a 0–1 setting to a width of 40–320 px, floored: 1.0 gives 320 and 0.5 gives 180.
        int max = 320;
        int min = 40;
        return MathHelper.func_76141_d(scale * (max - min) + min);
    }

    // Draws the chat in place of the vanilla render, with a slide-in and fade for the newest
    // message when smooth mode is on; it cancels in every path, so the vanilla drawing never runs.
    @Inject(at = @At("HEAD"), method = "func_146230_a",cancellable = true,remap = false)
    public void func_146230_a(int updateCounter, CallbackInfo c) {
        if (this.configuring) {
            c.cancel();
            return;
        }
        // The very first call only starts the clock, so the first diff is not measured from zero.
        if (prevMillis == -1L) {
            prevMillis = System.currentTimeMillis();
        } else {
            int offsetX = Configu7ba1u7406.getBetterchatOffersetX();
            int offsetY = Configu7ba1u7406.getBetterchatOffersetY();
            long current = System.currentTimeMillis();
            long diff = current - prevMillis;
            prevMillis = current;
            updatePercentage(diff);
            //四次方缓出
            float t = percentComplete;
            // Quartic ease-out: percent = 1 − (t − 1)^4, so t = 0.5 gives 1 − 0.0625 = 0.9375,
            // fast at first and slow near the end.
            float percent = 1.0F - (t -= 1.0F) * t * t * t;

            percent = clamp(percent, 0.0F, 1.0F);
            if (this.field_146247_f.field_71474_y.field_74343_n != EntityPlayer.EnumChatVisibility.HIDDEN) {
                int maxLines = this.func_146232_i();
                boolean chatOpen = false;
                int drawnLines = 0;
                int lineCount = this.field_146253_i.size();
                // Chat opacity setting mapped to 0.1–1.0, so text never fades out entirely through
                // this factor alone.
                float opacity = this.field_146247_f.field_71474_y.field_74357_r * 0.9F + 0.1F;
                if (lineCount > 0) {
                    if (this.func_146241_e()) {
                        chatOpen = true;
                    }

                    float scale = this.func_146244_h();
                    int width = MathHelper.func_76123_f(this.func_146228_f() / scale);
                    GlStateManager.func_179094_E();
                    if (Configu7ba1u7406.getBetterchatSmooth() == 1 && !this.field_146251_k) {
                        // Smooth mode starts the chat (9 − 9 × percent) × scale px lower, so it
                        // rises one row height as percent reaches 1; a scrolled view is not
                        // shifted.
                        GlStateManager.func_179109_b(2.0F + offsetX, 20.0F + offsetY + (9.0F - 9.0F * percent) * scale, 0.0F);
                    } else {
                        GlStateManager.func_179109_b(2.0F + offsetX, 20.0F + offsetY, 0.0F);
                    }
                    GlStateManager.func_179152_a(scale, scale, 1.0F);
                    //Gui 渲染

                    boolean clearBackground = Configu7ba1u7406.getBetterchatClear() == 1;
                    boolean smooth = Configu7ba1u7406.getBetterchatSmooth() == 1;

                    // Walks rows from the bottom, starting at the scroll offset, until lines run
                    // out or the visible row count is reached.
                    for (int lineIndex = 0; lineIndex + this.field_146250_j < this.field_146253_i.size() && lineIndex < maxLines; ++lineIndex) {
                        ChatLine chatline = this.field_146253_i.get(lineIndex + this.field_146250_j);
                        if (chatline != null) {
                            // Age in update ticks; a closed chat shows only lines under 200 ticks
                            // old.
                            int age = updateCounter - chatline.func_74540_b();
                            if (age < 200 || chatOpen) {
                                // fade = clamp((1 − age/200) × 10, 0, 1) squared: fully opaque up
                                // to age 180, then age 190 gives 0.5² = 0.25, alpha 63.
                                double fade = age / 200.0;
                                fade = 1.0 - fade;
                                fade *= 10.0;
                                fade = MathHelper.func_151237_a(fade, 0.0, 1.0);
                                //渐变淡出
                                fade *= fade;
                                int alpha = (int) (255.0 * fade);
                                if (chatOpen) {
                                    alpha = 255;
                                }

                                alpha = (int) (alpha * opacity);
                                // drawnLines counts rows even when their alpha is too low to draw,
                                // and the scrollbar math uses that count.
                                ++drawnLines;
                                if (alpha > 3) {
                                    int x = 0;
                                    // Row 0 sits just above the origin and each further row goes 9
                                    // px higher; the background uses half the text alpha in its
                                    // top byte.
                                    int y = -lineIndex * 9;
                                    if (clearBackground) {
                                        Gui.func_73734_a(x, y - 9, x + width + 4, y, alpha / 2 << 24);
                                    }

                                    String text = chatline.func_151461_a().func_150254_d();
                                    GlStateManager.func_179147_l();
                                    // Rows 0 to newLines are counted from the visible bottom, not
                                    // from the scroll offset, and their alpha scales with the
                                    // eased percent; colour 0xFFFFFF (white) carries the alpha in
                                    // the top byte.
                                    if (smooth && lineIndex <= newLines) {
                                        this.field_146247_f.field_71466_p.func_175063_a(text, x, y - 8, 16777215 + ((int) (alpha * percent) << 24));
                                    } else {
                                        this.field_146247_f.field_71466_p.func_175063_a(text, x, y - 8, 16777215 + (alpha << 24));
                                    }

                                    // This state reset runs once for each drawn row.
                                    GlStateManager.func_179118_c();
                                    GlStateManager.func_179084_k();
                                }
                            }
                        }
                    }

                    // Scrollbar: total and drawn heights use fontHeight + 1 per line; with 100
                    // lines, 20 drawn, font 9 and scroll 10, scrollY = 10 × 200 / 100 = 20 and the
                    // bar is 200 × 200 / 1000 = 40 px tall.
                    if (chatOpen) {
                        int fontHeight = this.field_146247_f.field_71466_p.field_78288_b;
                        GlStateManager.func_179109_b(-3.0F, 0.0F, 0.0F);
                        int totalHeight = lineCount * fontHeight + lineCount;
                        int drawnHeight = drawnLines * fontHeight + drawnLines;
                        int scrollY = this.field_146250_j * drawnHeight / lineCount;
                        int barHeight = drawnHeight * drawnHeight / totalHeight;
                        // The bar is drawn only when some lines do not fit; its alpha is higher
                        // once scrolled.
                        if (totalHeight != drawnHeight) {
                            int barAlpha = scrollY > 0 ? 170 : 96;
                            int barColor = this.field_146251_k ? 13382451 : 3355562;
                            Gui.func_73734_a(0, -scrollY, 2, -scrollY - barHeight, barColor + (barAlpha << 24));
                            Gui.func_73734_a(2, -scrollY, 1, -scrollY - barHeight, 13421772 + (barAlpha << 24));
                        }
                    }
                    // Pops the matrix pushed before the translate and scale, so those do not leak
                    // to later drawing.
                    GlStateManager.func_179121_F();
                }
            }
        }
        c.cancel();
    }

    // Handles each printed message; if any exception escapes, the dedup state is reset and, since
    // the callback is not cancelled, the vanilla body runs instead.
    @Inject(at = @At("HEAD"), method = "func_146234_a",cancellable = true,remap = false)
    public void printChatMessageWithOptionalDeletion(IChatComponent ic, int cid, CallbackInfo c) {
        try {
            if (this.errored) {
                field_146249_a.error("Flag 1");
            }

            String message = ic.func_150254_d();
            if (this.errored) {
                field_146249_a.error("Flag 2");
            }

            // raw is the trimmed plain text without formatting codes; it is the key for
            // duplicate tracking and the text handed to the buttons.
            String raw = EnumChatFormatting.func_110646_a(ic.func_150260_c().trim());
            if (this.errored) {
                field_146249_a.error("Flag 3");
            }
            try {
                // A true result from ReplyList swallows the message; a thrown error is reported in
                // chat and processing continues.
                if (ReplyList.handle(message, (byte) 0)) {
                    c.cancel();
                    return;
                }
            } catch (Exception e) {
                Chat.show("§c警告! replylist.json的json格式错误!", NoticeLevel.HURRY, 4000, true);
                Chat.show(e);
            }

            if (this.errored) {
                field_146249_a.error("Flag 4");
            }

            String decodedMessage;
            // Callers that pass their own non-zero id skip decoding and dedup: the message gets
            // buttons, is stored under that id, and is logged unless its plain text starts with
            // "[小沙雕]".
            if (cid != 0) {
                if (this.errored) {
                    field_146249_a.error("Flag 19");
                }

                appendChatButton(raw, ic);
                // This shadow call enters GuiNewChat.func_146237_a, so it goes through the
                // setChatLine injection above.
                func_146237_a(ic, cid, ModUtils.mc.field_71456_v.func_73834_c(), false);
                String plain = ic.func_150260_c();
                if (!EnumChatFormatting.func_110646_a(plain).startsWith("[小沙雕]")) {
                    // "${", with any run of "$" before the "{", is logged as "{" so the log line
                    // never holds that sequence.
                    field_146249_a.info("[CHAT] " + plain.replaceAll("\\$+\\{", "{"));
                }

                c.cancel();
                return;
            }

            // Tries decodeChatMessage first and falls back to decodeChatLine; a non-null result is
            // announced with two extra chat lines.
            decodedMessage = ModUtils.helper().decodeChatMessage(raw);
            if (decodedMessage == null) {
                decodedMessage = ModUtils.helper().decodeChatLine(raw);
            }

            if (this.errored) {
                field_146249_a.error("Flag 5");
            }

            boolean canc = false;
            if (decodedMessage != null) {
                ModUtils.mc.field_71456_v.func_146158_b().func_146227_a(new ChatComponentText("§a[小沙雕] 沙雕语解析成功: " + decodedMessage));
                ModUtils.mc.field_71456_v.func_146158_b().func_146227_a(new ChatComponentText("§a[小沙雕] 使用§6/hhsc xsdmessage 消息§a来使用沙雕语交流吧!"));
            }

            boolean isDupHandled = false;
            if (Configu7ba1u7406.getRemoveDuplicateMessage() == 1) {
                if (this.errored) {
                    field_146249_a.error("Flag 6");
                }

                // A repeat gets " [xN]" with N = previous count + 1: text seen twice before holds
                // {2, id} and is tagged [x3].
                if (this.messageList.contains(raw)) {
                    ic.func_150257_a((new ChatComponentText(" §f[x" + (1 + this.repeatCount.get(raw)[0]) + "]")).func_150255_a((new ChatStyle()).func_150238_a(EnumChatFormatting.WHITE)));
                    isDupHandled = true;
                }

                if (this.errored) {
                    field_146249_a.error("Flag 7");
                }

                // Moves the text to the front whether or not it is new, so the list stays ordered
                // by most recent use.
                this.messageList.remove(raw);
                this.messageList.add(0, raw);
                boolean isAT = ModUtils.helper().chatState.get() == ChatState.送温暖啦;
                if (this.errored) {
                    field_146249_a.error("Flag 8");
                }

                //保留最近 5 条消息，isAT 时保留 50 条
                while (this.messageList.size() > (isAT ? 50 : 5)) {
                    String s;
                    // Evicted texts are logged once, with " [xN]" added when seen more than once,
                    // so repeats collapse into one log line.
                    int tmp = this.repeatCount.remove(s = this.messageList.get(this.messageList.size() - 1))[0];
                    this.messageList.remove(this.messageList.size() - 1);
                    if (!EnumChatFormatting.func_110646_a(s).startsWith("[小沙雕]")) {
                        field_146249_a.info("[CHAT] " + s.replaceAll("\\$+\\{", "{") + (tmp <= 1 ? "" : " [x" + tmp + "]"));
                    }
                }

                if (this.errored) {
                    field_146249_a.error("Flag 9");
                }

                // && binds tighter than ||, so the ":" test applies only to the "click here" case;
                // separator or link-prompt lines wipe all dedup history.
                if (raw.trim().equals("[小沙雕]") || raw.contains("==========") || raw.contains("▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬▬") || raw.contains("-------------------") || raw.contains("点击这里") || raw.toLowerCase().contains("click here") && !raw.contains(":")) {
                    this.messageList.clear();
                    this.repeatCount.clear();
                }

                // A new entry takes the current chatid, the same value the cid assignment below
                // gives it, so the stored id matches the id the line is shown under.
                int[] i = this.repeatCount.getOrDefault(raw, new int[]{0, this.chatid});
                this.repeatCount.remove(raw);
                this.repeatCount.put(raw, new int[]{i[0] + 1, i[1]});
                if (this.errored) {
                    field_146249_a.error("Flag 10");
                }

                // Empty-text entries are dropped once a non-empty message without "■" arrives.
                if (!raw.isEmpty() && raw.indexOf("■") == -1) {
                    this.messageList.remove("");
                    this.repeatCount.remove("");
                }
            }

            if (this.errored) {
                field_146249_a.error("Flag 11");
            }

            // Buttons go after the [xN] tag, so the tag stays next to the text.
            appendChatButton(raw, ic);
            boolean condition = true;
            if (this.errored) {
                field_146249_a.error("Flag 14");
            }

            // False only while awaiting a tip reply and the text contains "打赏", "tip" or "nline".
            condition = !ModUtils.helper().awaitingTipReply || raw.indexOf("打赏") == -1 && raw.indexOf("tip") == -1 && raw.indexOf("nline") == -1;
            if (Configu7ba1u7406.getRemoveDuplicateMessage() == 1) {
                if (this.errored) {
                    field_146249_a.error("Flag 15");
                }

                // A duplicate reuses its stored id, so setChatLine deletes the earlier copy and
                // shows this tagged one at the bottom; with dedup off, cid stays 0 and nothing is
                // deleted.
                if (isDupHandled) {
                    if (condition) {
                        cid = this.repeatCount.get(raw)[1];
                    }
                } else {
                    cid = this.chatid++;
                    if (cid > 998) {
                        this.chatid = 1;
                    }
                }
            }

            if (this.errored) {
                field_146249_a.error("Flag 16");
            }

            // Tip replies are hidden and reported through tipReplyReceived.
            if (!condition) {
                canc = true;
                ModUtils.helper().tipReplyReceived();
            }

            if (this.errored) {
                field_146249_a.error("Flag 17");
            }

            if (!canc) {
                // Restarts the slide/fade for this message.
                percentComplete = 0.0F;
                func_146237_a(ic, cid, ModUtils.mc.field_71456_v.func_73834_c(), false);
            }

            if (this.errored) {
                field_146249_a.error("Flag 18");
            }

            c.cancel();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            this.messageList = new ArrayList<>();
            this.repeatCount = new HashMap<>();
        }
    }

    @Inject(at = @At("HEAD"), method = "func_146245_b",cancellable = true,remap = false)
    public void func_146245_b(CallbackInfo c) {
        // Rebuilds the display lines from the whole-message list after clearing them.
        this.field_146253_i.clear();
        this.func_146240_d();

        // Replays oldest first, so the newest message ends at index 0; displayOnly true keeps the
        // whole-message list from growing.
        for(int i = this.field_146252_h.size() - 1; i >= 0; --i) {
            ChatLine chatline = this.field_146252_h.get(i);
            this.func_146237_a(chatline.func_151461_a(), chatline.func_74539_c(), chatline.func_74540_b(), true);
        }
        c.cancel();
    }
    @Shadow
    public void func_146240_d() {

    }

    @Shadow
    public void func_146237_a(IChatComponent chatComponent, int chatLineId, int updateCounter, boolean displayOnly) {
    }

    @Shadow
    private void func_146234_a(IChatComponent chatComponent, int chatLineId) {
    }

    @Shadow
    public int func_146246_g() {
        // Height uses one setting while chat is open and another while it is closed.
        return func_146243_b(this.func_146241_e() ? this.field_146247_f.field_71474_y.field_96694_H : this.field_146247_f.field_71474_y.field_96693_G);
    }

    @Shadow
    private void func_146229_b(int amount) {
    }

    @Inject(at = @At("HEAD"), method = "func_146229_b",cancellable = true,remap = false)
    public void func_146229_b(int amount, CallbackInfo c) {
        // Clamps the offset to at most line count minus visible rows, then to at least 0; with 15
        // lines and 20 visible rows the limit is −5, so the offset becomes 0 and the flag clears.
        this.field_146250_j += amount;
        int lineCount = this.field_146253_i.size();
        if (this.field_146250_j > lineCount - this.func_146232_i()) {
            this.field_146250_j = lineCount - this.func_146232_i();
        }

        if (this.field_146250_j <= 0) {
            this.field_146250_j = 0;
            this.field_146251_k = false;
        }
        c.cancel();
    }

    @Inject(at = @At("HEAD"), method = "func_146236_a",cancellable = true,remap = false)
    public void func_146236_a(int mouseX, int mouseY, CallbackInfoReturnable<IChatComponent> c) {
        if (!this.func_146241_e()) {
            c.setReturnValue(null);
            return;
        }

        int offsetX = Configu7ba1u7406.getBetterchatOffersetX();
        int offsetY = Configu7ba1u7406.getBetterchatOffersetY();
        ScaledResolution scaledresolution = new ScaledResolution(ModUtils.mc);
        int i = scaledresolution.func_78325_e();
        float f = this.func_146244_h();
        // Mouse position in scaled pixels, shifted by the chat's fixed 3 and 27 pixel inset from
        // the screen edge and by the config offsets, then divided by chat scale.
        int j = mouseX / i - 3 - offsetX;
        int k = mouseY / i - 27 + offsetY;
        // Both coordinates are floored after dividing by chat scale, so they are in the chat's
        // unscaled units like the line widths below.
        j = MathHelper.func_76141_d(j / f);
        k = MathHelper.func_76141_d(k / f);

        if (j >= 0 && k >= 0) {
            int l = Math.min(this.func_146232_i(), this.field_146253_i.size());
            // The point must fall within chat width and within the shown rows' height, fontHeight
            // + 1 per row.
            if (j <= MathHelper.func_76141_d(this.func_146228_f() / this.func_146244_h()) && k < this.field_146247_f.field_71466_p.field_78288_b * l + l) {
                // Row index is the scaled y over font height plus the scroll offset, matching how
                // rows are stored from the bottom.
                int i1 = k / this.field_146247_f.field_71466_p.field_78288_b + this.field_146250_j;
                if (i1 >= 0 && i1 < this.field_146253_i.size()) {
                    ChatLine chatline = this.field_146253_i.get(i1);
                    int j1 = 0;

                    // Adds up text component widths left to right and returns the first one whose
                    // running width passes the mouse x; components of other types add no width.
                    for (IChatComponent ichatcomponent : chatline.func_151461_a()) {
                        if (ichatcomponent instanceof ChatComponentText) {
                            j1 += this.field_146247_f.field_71466_p.func_78256_a(GuiUtilRenderComponents.func_178909_a(((ChatComponentText) ichatcomponent).func_150265_g(), false));
                            if (j1 > j) {
                                c.setReturnValue(ichatcomponent);
                                return;
                            }
                        }
                    }
                }
                c.setReturnValue(null);
                return;
            }
            c.setReturnValue(null);
            return;
        }
        c.setReturnValue(null);
    }
}
