package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.file.Files;

import net.minecraft.client.main.Main;

// Starts the game the way the README does, in a game folder of the test's, and plays lines into it.
final class Game {
    static File dir;

    private Game() {
    }

    // Writes the given config files (name, text, ...) and then starts the game.
    static void start(File tempDir, String... files) throws Exception {
        dir = tempDir;
        // The arguments come in name and text pairs. An odd count throws on the missing text.
        for (int i = 0; i < files.length; i += 2) {
            write(files[i], files[i + 1]);
        }
        // The files are written before the start, so the first load reads them.
        Main.start(new File(dir, "game"));
    }

    // Plays the lines as standard input does and returns what the game printed.
    static String run(String... lines) throws IOException {
        return output(() -> {
            for (String line : lines) {
                Main.handle(line);
            }
        });
    }

    // What the game printed while the action ran.
    static String output(Runnable action) throws IOException {
        // System.out is restored even if the action throws.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        return out.toString("UTF-8");
    }

    // The last frame a run printed, without its tick header.
    static String lastFrame(String output) {
        // Returns what follows the last tick header's line. With no header, everything after the
        // first line break is returned.
        return output.substring(output.indexOf('\n', output.lastIndexOf("-- tick ")) + 1);
    }

    // The texts of the last frame a run printed, top line first, without their alpha.
    static String texts(String output) {
        // Each frame line starts with its alpha and a space, which this strips.
        return lastFrame(output).replaceAll("(?m)^\\d+ ", "");
    }

    static File file(String name) {
        // Backslashes below game match the paths of the config folder itself.
        return new File(dir + "/game\\config\\阿木_config\\hypixelhelper\\" + name);
    }

    static String read(String name) throws IOException {
        // Files are read and written as GBK, the same as the bundled copies.
        return new String(Files.readAllBytes(file(name).toPath()), Charset.forName("GBK"));
    }

    static void write(String name, String text) throws IOException {
        Files.write(file(name).toPath(), text.getBytes(Charset.forName("GBK")));
    }
}
