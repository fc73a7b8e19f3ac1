// Stand-in for Minecraft 1.8.9's plain-text chat message.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatComponentText implements IChatComponent {
    private final String text;
    private final List<IChatComponent> siblings = new ArrayList<>();
    private ChatStyle style = new ChatStyle();

    public ChatComponentText(String text) {
        this.text = text;
    }

    public String func_150265_g() {
        return text;
    }

    @Override
    public IChatComponent func_150255_a(ChatStyle style) {
        this.style = style;
        return this;
    }

    @Override
    public ChatStyle func_150256_b() {
        return style;
    }

    /**
     * An appended part keeps only its own style here, while in the game it inherits unset values
     * from this part's style.
     */
    @Override
    public IChatComponent func_150257_a(IChatComponent component) {
        siblings.add(component);
        return this;
    }

    @Override
    public String func_150261_e() {
        return text;
    }

    @Override
    public String func_150260_c() {
        StringBuilder sb = new StringBuilder();
        for (IChatComponent part : this) {
            sb.append(part.func_150261_e());
        }
        return sb.toString();
    }

    @Override
    public String func_150254_d() {
        StringBuilder sb = new StringBuilder();
        for (IChatComponent part : this) {
            if (!part.func_150261_e().isEmpty()) {
                sb.append(part.func_150256_b().func_150218_j()).append(part.func_150261_e()).append("§r");
            }
        }
        return sb.toString();
    }

    @Override
    public Iterator<IChatComponent> iterator() {
        List<IChatComponent> parts = new ArrayList<>();
        parts.add(this);
        for (IChatComponent sibling : siblings) {
            for (IChatComponent part : sibling) {
                parts.add(part);
            }
        }
        return parts.iterator();
    }
}
