package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.util.EnumChatFormatting;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ModUtils.helper;
import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ModUtils.mc;

// The reply list: a JSON array of {"message": regex, "reply": text, "hide": boolean} rules.
public final class ReplyList {
    private ReplyList() {
    }

    // The first rule whose regex is found in the message wins: its reply is sent, and the result
    // says whether the message is hidden. A malformed list throws.
    public static boolean handle(String message, byte type) {
        // Colour and format codes are stripped first, so a rule's regex sees plain text.
        String plain = EnumChatFormatting.func_110646_a(message);
        // The list text is parsed again for every message, so a config reload applies from the
        // next message on.
        for (JsonElement e : helper().parseJson(Configu7ba1u7406.getReplayList()).getAsJsonArray()) {
            JsonObject rule = e.getAsJsonObject();
            // find, not matches: the regex may hit anywhere in the message unless it is anchored
            // with ^ and $.
            if (Pattern.compile(rule.get("message").getAsString()).matcher(plain).find()) {
                if (rule.has("reply")) {
                    mc.field_71439_g.func_71165_d(rule.get("reply").getAsString());
                }
                // A rule without "hide" never hides the message.
                return rule.has("hide") && rule.get("hide").getAsBoolean();
            }
        }
        return false;
    }
}
