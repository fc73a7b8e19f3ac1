package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.Minecraft;

import org.apache.commons.io.IOUtils;

public final class ModUtils {
    /**
     * Read once, when the class loads, so the client must exist before this class is first used.
     */
    public static Minecraft mc = Minecraft.func_71410_x();
    /**
     * One shared helper. Its constructor is private, so helper() is the only way to reach it.
     */
    private static final Helper helper = new Helper();

    private ModUtils() {
    }

    public static Helper helper() {
        return helper;
    }

    public static final class Helper {
        // A tip reply is awaited; the chat box hides the next reply that mentions a tip.
        public boolean awaitingTipReply;
        public final ChatStateHolder chatState = new ChatStateHolder();
        private boolean locked;

        private Helper() {
        }

        /**
         * Reads the stream to its end, and closes it even when reading throws.
         */
        public byte[] readBytes(InputStream in) throws IOException {
            try {
                return IOUtils.toByteArray(in);
            } finally {
                in.close();
            }
        }

        public InputStream openStream(String url) throws IOException {
            // Uses the JVM's handler for the URL's protocol, so a test can serve https itself
            // through URL.setURLStreamHandlerFactory.
            return new URL(url).openStream();
        }

        public JsonElement parseJson(String json) {
            // Gson throws JsonSyntaxException on malformed text rather than returning null.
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

        // The awaited tip reply came.
        public void tipReplyReceived() {
            awaitingTipReply = false;
        }

        // Decodes a text wholly in the chat-message format, or returns null.
        public String decodeChatMessage(String text) {
            // Each character is one bit and eight make a byte, so only whole bytes of 沙 and 雕
            // pass. An empty text returns null rather than an empty string.
            if (text.isEmpty() || text.length() % 8 != 0 || !text.matches("[沙雕]+")) {
                return null;
            }
            byte[] bytes = new byte[text.length() / 8];
            for (int i = 0; i < text.length(); i++) {
                // Bits fill each byte from the most significant end, with 雕 as 1 and 沙 as 0.
                // Example: 沙雕沙沙沙沙沙雕 is 01000001, which is 65, 'A'.
                bytes[i / 8] = (byte) (bytes[i / 8] << 1 | (text.charAt(i) == '雕' ? 1 : 0));
            }
            // Bytes that are not valid UTF-8 become replacement characters rather than throwing.
            return new String(bytes, StandardCharsets.UTF_8);
        }

        // Decodes what follows the last ": " of a chat line, or returns null.
        public String decodeChatLine(String line) {
            // Only the text after the last ": " counts, so a rank or name prefix is skipped. A
            // line without ": " is not decoded.
            int i = line.lastIndexOf(": ");
            return i < 0 ? null : decodeChatMessage(line.substring(i + 2));
        }
    }

    // The chat state; nothing in this code changes it.
    public static final class ChatStateHolder {
        private ChatState state;

        public ChatState get() {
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
