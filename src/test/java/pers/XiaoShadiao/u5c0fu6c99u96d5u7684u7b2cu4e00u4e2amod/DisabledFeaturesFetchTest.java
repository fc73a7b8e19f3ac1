/*
 * Serves the remote disabled-feature list from inside the process, then starts the game with
 * autogg and chatbutton on and checks that the list was read, both keys read 0 and getCoolTitle
 * keeps 1.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

import static org.junit.jupiter.api.Assertions.assertEquals;

// The remote list of disabled features, served from this process instead of the network.
class DisabledFeaturesFetchTest {
    @TempDir
    static File dir;

    @BeforeAll
    static void start() throws Exception {
        // The factory can be set only once per JVM, so no other test in the same JVM may set it;
        // other protocols get null and keep the default handlers, and every https URL answers with
        // the same JSON list.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() {
                        return new ByteArrayInputStream("[\"autogg\",\"chatbutton\"]".getBytes(StandardCharsets.UTF_8));
                    }
                };
            }
        });
        Game.start(dir, "config.txt", "autogg=1\r\nchatbutton=1\r\n");
    }

    @Test
    void startFetchesTheListAndItsKeysReadZero() {
        assertEquals(Arrays.asList("autogg", "chatbutton"), Configu7ba1u7406.getDisabledFeatures());
        assertEquals(0, Configu7ba1u7406.getAutogg());
        assertEquals(0, Configu7ba1u7406.getChatButton());
        assertEquals(1, Configu7ba1u7406.getCoolTitle());
    }
}
