package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumChatFormatting;

import org.apache.commons.io.IOUtils;

public final class ModUtils {
    public static Minecraft mc = Minecraft.func_71410_x();
    private static final Helper helper = new Helper();

    private ModUtils() {
    }

    public static Helper helper() {
        return helper;
    }

    public static final class Helper {
        // A tip reply is awaited; the chat box hides the next reply that mentions a tip.
        public boolean 我们加快脚步吧;
        public final ChatState 时间不多了_27 = new ChatState();
        private boolean locked;

        private Helper() {
        }

        public byte[] readBytes(InputStream in) throws IOException {
            try {
                return IOUtils.toByteArray(in);
            } finally {
                in.close();
            }
        }

        public InputStream openStream(String url) throws IOException {
            return new URL(url).openStream();
        }

        public JsonElement parseJson(String json) {
            return new JsonParser().parse(json);
        }

        public boolean isDebug() {
            return false;
        }

        public boolean isBeta() {
            return false;
        }

        public boolean isLocked() {
            return locked;
        }

        // The text without §x formatting codes.
        public String 我们加快脚步吧(String text) {
            return EnumChatFormatting.func_110646_a(text);
        }

        public int 时间不多了_5(String text, String part) {
            return text.indexOf(part);
        }

        // The awaited tip reply came.
        public void 我们的衣服就是阿雅缝的_2() {
            我们加快脚步吧 = false;
        }

        // Decodes a text wholly in the chat-message format, or returns null.
        public String 送温暖啦(String text) {
            if (text.isEmpty() || text.length() % 8 != 0 || !text.matches("[沙雕]+")) {
                return null;
            }
            byte[] bytes = new byte[text.length() / 8];
            for (int i = 0; i < text.length(); i++) {
                bytes[i / 8] = (byte) (bytes[i / 8] << 1 | (text.charAt(i) == '雕' ? 1 : 0));
            }
            return new String(bytes, StandardCharsets.UTF_8);
        }

        // Decodes what follows the last ": " of a chat line, or returns null.
        public String 这回也要速战速决吗(String line) {
            int i = line.lastIndexOf(": ");
            return i < 0 ? null : 送温暖啦(line.substring(i + 2));
        }
    }

    // The chat state; nothing in this code changes it.
    public static final class ChatState {
        private u7f07u5b89u7f07u5b9du7f07u5b9du7f07u5b9du7f07u5b9du7f07u5b89u7f07u5b9d state;

        public u7f07u5b89u7f07u5b9du7f07u5b9du7f07u5b9du7f07u5b9du7f07u5b89u7f07u5b9d 时间不多了() {
            return state;
        }
    }

    public static final class Fishing {
        private Fishing() {
        }

        // Whether the fishing helper is running; nothing in this code starts one.
        public static boolean check() {
            return false;
        }
    }
}
