/*
 * Loads, holds and saves the mod's settings and text files kept in a config folder under
 * mc.field_71412_D. 加载配置 creates the folder on its first call and runs 初始化配置项, which fetches a
 * remote list of disabled features with a bounded wait, seeds the default tables and registers
 * each text file through createFile. It then reads every registered file as GBK into texts,
 * restores empty or missing ones from bundled resources, parses config.txt's key=value lines into
 * the int tables, and runs VariableParser and CustomNickParser over their files. Int getters read
 * configOnOff, configDelay or configCustomInt, which answer 0 for disabled keys. Setters go
 * through rewriteConfig, which updates a table and rebuilds config.txt from all three tables.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406;

import cc.polyfrost.oneconfig.config.Config;
import cc.polyfrost.oneconfig.gui.elements.config.ConfigSwitch;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pers.XiaoShadiao.NMSLException;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Chat;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ModUtils;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.MusicQueue;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.NoticeLevel;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.SecretHolder;

import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ModUtils.helper;
import static pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.ModUtils.mc;

@SuppressWarnings({ "unused" })
public final class Configu7ba1u7406 {
    // Filled by reloadIllegalWords. The three sets are the whole list and its split into words
    // made only of CJK ideographs and all other words. The three char-array lists hold the same
    // words sorted longest first.
    public static Set<String> illegalWords = new HashSet<>();
    public static Set<String> illegalWordsEnglish = new HashSet<>();
    public static Set<String> illegalWordsChinese = new HashSet<>();
    public static List<char[]> illegalWordsCharArray = new ArrayList<>();
    public static List<char[]> illegalWordsEnglishCharArray = new ArrayList<>();
    public static List<char[]> illegalWordsChineseCharArray = new ArrayList<>();
    // True when the disableTitle marker file is absent. 加载配置 sets it, and so does rewriteConfig
    // whenever the key is cooltitle.
    public static boolean disableTitleStatus;
    // files holds the registered files in registration order, which is also the load order.
    // resourceNames holds each file's bundled resource name used for restoring. texts holds the
    // text last read from each file.
    private static List<File> files = new ArrayList<>();
    private static Map<File, String> resourceNames = new HashMap<>();
    private static Map<File, String> texts = new HashMap<>();
    // Marker files kept as File handles. ILoveFishing and disableTitle are only tested for
    // existence, and their content is never read.
    private static File ILoveFishing;
    private static File disableTitle;
    private static File disableNoti;
    public static File config_folder;
    // Maps each file's display name, the third argument of createFile, to its File. It is filled
    // in registration order.
    public static Map<String, File> filenamemap = new HashMap<>();
    public static File config;
    public static File config_gg_message;
    public static File config_double_random_message;
    public static File config_housing_run_command_when_player_give_cookie;
    public static File config_housing_welcome_message;
    public static File config_housing_thanks;
    public static File config_ad_message;
    public static File config_l_message;
    public static File config_variable;
    public static File config_playerhighlightbox;
    public static File config_bwcheckerwhitelist;
    public static File config_replaylist;
    public static File config_guiposition;
    public static File config_fastcmdmenu;
    public static File config_hypnickname;
    public static File config_clientnickname;
    public static File config_gtbwordlist;
    public static File config_bwcustomkillmessage;
    public static File config_blacklistedplayers;
    public static File config_xsdaccheckersettings;
    public static File config_customnametag;
    public static File config_mzd;
    public static File config_弹幕姬目录;
    public static File config_B站主播身份码;
    public static File musicGetter;
    // Both are set by tryToLoadAwa through reflection. They stay null when the other mod's class
    // or members cannot be reached.
    public static Object awaConfig;
    public static Object yqlossRawInput;
    // True only when the ILoveFishing marker is absent and ModUtils.Fishing.check() returns false.
    // It is recomputed on each load and on each rewriteConfig call for autofish.
    public static boolean autofishStatus;
    // Written by the checker thread and read by game code, hence volatile. It is replaced whole,
    // never edited, so a reader sees either the old list or the new one. It stays empty, with
    // nothing disabled, until a fetch succeeds.
    private static volatile List<String> disabledFeatures = Collections.emptyList();
    public static SecretHolder 神必;

    // All members are static, so no instance is ever needed.
    private Configu7ba1u7406() {
    }

    // Can be called repeatedly. The first call initializes everything, and each call rereads every
    // registered file and reparses config.txt. Values parsed from the file overwrite the seeded
    // defaults, so a key missing from config.txt keeps its default.
    public static void 加载配置() {
        // The marker files are created lazily on the first call and reused afterwards.
        if (ILoveFishing == null) {
            ILoveFishing = new File(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\ILoveFishing.txt");
        }
        if (disableTitle == null) {
            disableTitle = new File(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\disableTitle.txt");
        }
        if (disableNoti == null) {
            disableNoti = new File(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\disableTitle.txt");
        }
        // Computed on every call, so creating or deleting the marker file between loads changes
        // the result.
        autofishStatus = !ILoveFishing.exists() && !ModUtils.Fishing.check();
        disableTitleStatus = !disableTitle.exists();
        if (config_folder == null) {
            config_folder = new File(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper");
        }
        // Folder creation, default seeding, file registration and the word list happen once per
        // process. Later calls only reread and reparse the files.
        if (!配置已经初始化) {
            if (!config_folder.exists()) {
                config_folder.mkdirs();
            }
            配置已经初始化 = true;
            // This must run before the load loop, because it is what fills files. Without it the
            // loop would read nothing, and the parsers below would see null text.
            初始化配置项();
            reloadIllegalWords();
        }
        // Counts failed passes of the loop below and is compared against a limit that grows with
        // the number of registered files.
        int error = 0;
        // Each pass reads every registered file as GBK, and an empty file counts as a failure.
        // After a failure, missing or empty files are refilled from the bundled resource named in
        // resourceNames, and the read is tried again. The loop stops after 3 + files.size() failed
        // passes. With 22 files, that is 25.
        while (true) {
            try {
                // createFile registers 23 files, or 24 in debug or beta builds when mzd.txt is
                // added, so the limit is 26 or 27 passes. After giving up, the code still
                // continues to the parsing below with whatever texts holds.
                if (error >= (3 + files.size())) {
                    log.error("加载配置文件超过" + (3 + files.size()) + "次,仍然发生错误,请尝试使用/openconfig打开配置文件夹,然后将文件夹里的所有TXT文件删除!如果仍有问题,请联系阿木qq12345678处理!");
                    break;
                }
                for (File f : files) {
                    // Each pass overwrites the text of every file it reaches. If a read throws
                    // midway, the files after it keep the previous pass's text, or have no entry
                    // yet on the first pass.
                    texts.put(f, new String(FileUtils.readFileToByteArray(f), "GBK"));
                }
                for (File f : files) {
                    // Every file has an entry by this point, because the loop above either filled
                    // all of them or threw. An empty file is turned into a failure so that the
                    // recovery path refills it.
                    if (texts.get(f).equals("")) {
                        throw new NMSLException();
                    }
                }
                break;
            } catch (Exception FuckYou) {
                FuckYou.printStackTrace();
                error++;
                try {
                    if (!config_folder.exists()) {
                        config_folder.mkdirs();
                    }
                    for (File f : files) {
                        // A file whose text was not read in this pass has no texts entry, so this
                        // check can throw NullPointerException. That path, handled below, only
                        // creates missing files empty, and the next pass then treats them as
                        // failures.
                        if (!f.exists() || texts.get(f).equals("")) {
                            // The two logged booleans record whether the old file was removed and
                            // a new one created. The bundled copy is then written in. A resource
                            // name like config.txt is resolved by Class.getResourceAsStream
                            // relative to this class's package.
                            log.warn(f.delete());
                            log.warn(f.createNewFile());
                            FileUtils.writeByteArrayToFile(f, helper().readBytes(Configu7ba1u7406.class.getResourceAsStream(resourceNames.get(f))));
                        }
                    }
                } catch (NullPointerException e)
                {
                    e.printStackTrace();
                    for (File f : files)
                    {
                        if (!f.exists())
                        {
                            try {
                                f.createNewFile();
                            } catch (Exception e1)
                            {
                                // If a missing file cannot even be created, the load is abandoned
                                // with NMSLException, which propagates out of 加载配置.
                                throw new NMSLException("什么啊, 没法搞了, 文件都创建不了, 全是错误, 我不玩了", e1);
                            }
                        }
                    }
                }
                catch (Exception e1)
                {
                    // Any other failure while restoring files also aborts the whole load instead
                    // of trying another pass.
                    throw new NMSLException("什么啊, 没法搞了, 文件都创建不了, 全是错误, 我不玩了", e1);
                }
            }
        }
        // Lines are split on CRLF only. With LF-only endings, "a=1\nb=2" is a single line that
        // splits into key a and value "1\nb=2", which fails the number test and becomes 0. If
        // config.txt was never read, getConfig() is null and this throws NullPointerException.
        for (String configlist : getConfig().split("\r\n")) {
            if (!configlist.trim().equals("")) {
                // The limit of 2 keeps any further equals signs in the value. For example, "a=b=c"
                // gives key a and value "b=c".
                String[] keyValue = configlist.split("=", 2);
                if (keyValue.length < 2) {
                    log.error("读取配置时发现了不能解析的东西! : " + configlist);
                }
                else {
                    // A key is stored only in tables that already hold it, so unknown keys are
                    // dropped and are not written back by rewriteConfig. A value must match
                    // -?[0-9]+ exactly, so "autogg=on" and "autogg= 1" both store 0. A value such
                    // as 99999999999 passes the pattern, but Integer.parseInt throws and the
                    // exception leaves 加载配置.
                    for (Map<String, Integer> m : configAll) {
                        if (m.containsKey(keyValue[0])) {
                            m.put(keyValue[0], keyValue[1].matches("-?[0-9]+") ? Integer.parseInt(keyValue[1]) : 0);
                        }
                    }
                }
            }
        }
        // Both parsers read texts, so they must run after the load loop has filled it.
        VariableParser.read();
        CustomNickParser.read();
    }

    // Rebuilds all six word collections in place from a bundled resource. Each line is
    // Base64-decoded and read as UTF-8. Any exception is swallowed, which can leave the
    // collections partly filled.
    public static void reloadIllegalWords() {
        try {
            illegalWords.clear();
            illegalWordsEnglish.clear();
            illegalWordsChinese.clear();
            illegalWordsCharArray.clear();
            illegalWordsEnglishCharArray.clear();
            illegalWordsChineseCharArray.clear();
            // The resource path is absolute on the class loader, unlike the restore path in 加载配置.
            // A missing resource makes requireNonNull throw, and the outer catch swallows it.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(Objects.requireNonNull(Configu7ba1u7406.class
                    .getClassLoader().getResourceAsStream("assets/hypixelhelper/illegalwords.txt")), "GBK"))) {
                String s;
                while ((s = br.readLine()) != null) {
                    illegalWords.add(new String(Base64.getDecoder().decode(s), StandardCharsets.UTF_8));
                }
            }
            // Because && binds tighter than ||, a word is dropped if it is non-ideographic with a
            // trimmed length of 4 or less, if any word has a trimmed length of 1 or less, or if it
            // contains one of the listed substrings. For example, "abcd" goes, "abcde" stays, and
            // a two-ideograph word stays.
            illegalWords.removeIf(word -> !word.matches("[\\u4e00-\\u9fa5]+") && word.trim().length() <= 4
                    || word.trim().length() <= 1 || word.contains("器") || word.contains("联")
                    || word.contains("点击") || word.contains("代理") || word.contains("破坏"));
            // These four entries are added after the filter. The single-character and three-letter
            // ones would otherwise have been removed by it.
            illegalWords.add("习");
            illegalWords.add("xjp");
            illegalWords.add("翠");
            illegalWords.add("熊");
            // The whole-string pattern decides the side. A word that mixes ideographs with any
            // other character counts as English.
            illegalWords.forEach(word -> (word.matches("[\\u4e00-\\u9fa5]+") ? illegalWordsChinese : illegalWordsEnglish)
                    .add(word));
            Iterator<String> it = illegalWordsEnglish.iterator();
            while (it.hasNext()) {
                String next = it.next();
                // Entries containing a dot are removed from both the English set and the combined
                // set. They stay out of every char-array list built below.
                if (next.contains(".")) {
                    it.remove();
                    illegalWords.remove(next);
                }
            }
            // Sorting longest first means a scan over these lists meets longer words before
            // shorter words contained in them. Ties follow HashSet iteration order, which is
            // unspecified.
            illegalWords.stream().sorted(Comparator.comparingInt(String::length).reversed())
                    .forEach(word -> illegalWordsCharArray.add(word.toCharArray()));
            illegalWordsChinese.stream().sorted(Comparator.comparingInt(String::length).reversed())
                    .forEach(word -> illegalWordsChineseCharArray.add(word.toCharArray()));
            illegalWordsEnglish.stream().sorted(Comparator.comparingInt(String::length).reversed())
                    .forEach(word -> illegalWordsEnglishCharArray.add(word.toCharArray()));
            log.info("违法敏感词重载成功! Size: " + illegalWords.size());
            log.info("Chinese Size: " + illegalWordsChinese.size());
            log.info("English Size: " + illegalWordsEnglish.size());
        } catch (Exception e) {}
    }

    // Plain membership tests. They look at stored keys, so a disabled key still counts as present.
    public static boolean getOnOffContainsKey(String k) {
        return configOnOff.containsKey(k);
    }

    public static boolean getCustomIntContainsKey(String k) {
        return configCustomInt.containsKey(k);
    }

    // Builds a fresh union of the keys in all three tables on every call.
    public static boolean getAllConfigContainsKey(String k) {
        Set<String> set = new HashSet<>();
        for (Map<String, Integer> m : configAll) {
            set.addAll(m.keySet());
        }
        return set.contains(k);
    }

    // The returned order is HashSet order, which is unspecified and can differ between calls after
    // changes.
    public static String[] getAllConfigKeyArray() {
        Set<String> set = new HashSet<>();
        for (Map<String, Integer> m : configAll) {
            set.addAll(m.keySet());
        }
        return set.toArray(new String[0]);
    }

    // Only configOnOff is updated, and only in memory. Nothing is written to config.txt and no
    // sound plays. Keys held in the other tables return false.
    public static boolean setValue(String k, int v) {
        if (configOnOff.containsKey(k)) {
            configOnOff.put(k, v);
            return true;
        }
        return false;
    }

    // Goes through ConfigHashMap.get, so a disabled key answers 0. -1 means the key is in no
    // table.
    public static int getConfigKeyValue(String s) {
        for (Map<String, Integer> m : configAll) {
            Integer i = m.get(s);
            if (i != null) {
                return i;
            }
        }
        return -1;
    }

    // Each int getter like this unboxes the table's answer. A key missing from its table throws
    // NullPointerException, and a disabled key answers 0.
    public static int getAutogg() {
        return configOnOff.get("autogg");
    }

    public static void setAutogg(int v) {
        rewriteConfig("autogg", v);
    }

    // Number setters pass false, so no toggle sound plays. Even with true, the sound only plays
    // for configOnOff keys.
    public static void setAutoggDelay(int v) {
        rewriteConfig("autoggdelay", v, false);
    }

    public static int getAutoggDelay() {
        return configDelay.get("autoggdelay");
    }

    public static void setSecondMessage(int v) {
        rewriteConfig("secondmessage", v);
    }

    public static void setSecondMessageDelay(int v) {
        rewriteConfig("secondmessagedelay", v, false);
    }

    public static int getSecondMessage() {
        return configOnOff.get("secondmessage");
    }

    public static int getSecondMessageDelay() {
        return configDelay.get("secondmessagedelay");
    }

    public static void setHousingAutoWelcome(int v) {
        rewriteConfig("housingautowelcome", v);
    }

    public static int getHousingAutoWelcome() {
        return configOnOff.get("housingautowelcome");
    }

    public static int getAutoClaimDailyRewards() {
        return configOnOff.get("autoclaimdailyrewards");
    }

    public static void setAutoClaimDailyRewards(int v) {
        rewriteConfig("autoclaimdailyrewards", v);
    }

    public static void setUseAllChatCommand(int v) {
        rewriteConfig("useallchatcommand", v);
    }

    public static int getUseAllChatCommand() {
        return configOnOff.get("useallchatcommand");
    }

    public static int getCoolTitle() {
        return configOnOff.get("cooltitle");
    }

    public static void setCoolTitle(int v) {
        rewriteConfig("cooltitle", v);
    }

    public static void setAutoAcceptFriendRequest(int v) {
        rewriteConfig("autoacceptfriendrequest", v);
    }

    public static int getAutoAcceptFriendRequest() {
        return configOnOff.get("autoacceptfriendrequest");
    }

    public static int getAutoAcceptGuildJoinRequest() {
        return configOnOff.get("autoacceptguildjoinrequest");
    }

    public static void setAutoAcceptGuildJoinRequest(int v) {
        rewriteConfig("autoacceptguildjoinrequest", v);
    }

    public static void setAdSender(int v) {
        rewriteConfig("adsender", v);
    }

    public static int getAdSender() {
        return configOnOff.get("adsender");
    }

    public static int getAdSendMinDelay() {
        return configDelay.get("adsendmindelay");
    }

    public static void setAdSendMinDelay(int v) {
        rewriteConfig("adsendmindelay", v, false);
    }

    public static int getAdSendMaxDelay() {
        return configDelay.get("adsendmaxdelay");
    }

    public static void setAdSendMaxDelay(int v) {
        rewriteConfig("adsendmaxdelay", v, false);
    }

    public static int getAdSendRandomMessage() {
        return configOnOff.get("adsendrandommessage");
    }

    public static void setAdSendRandomMessage(int v) {
        rewriteConfig("adsendrandommessage", v);
    }

    public static int getAutoInvite() {
        return configOnOff.get("autoinvite");
    }

    public static void setAutoInvite(int v) {
        rewriteConfig("autoinvite", v);
    }

    public static int getAutoFish() {
        return configOnOff.get("autofish");
    }

    public static void setAutoFish(int v) {
        rewriteConfig("autofish", v);
    }

    public static int getAutoL() {
        return configOnOff.get("autol");
    }

    public static void setAutoL(int v) {
        rewriteConfig("autol", v);
    }

    public static int getAutoFixWindows() {
        return configOnOff.get("autofixwindows");
    }

    public static void setAutoFixWindows(int v) {
        rewriteConfig("autofixwindows", v);
    }

    public static int getRemoveDuplicateMessage() {
        return configOnOff.get("removeduplicatemessage");
    }

    public static void setRemoveDuplicateMessage(int v) {
        rewriteConfig("removeduplicatemessage", v);
    }

    public static int getVapeMode() {
        return configOnOff.get("vapemode");
    }

    public static void setVapeMode(int v) {
        rewriteConfig("vapemode", v);
    }

    public static int getChatButton() {
        return configOnOff.get("chatbutton");
    }

    public static void setChatButton(int v) {
        rewriteConfig("chatbutton", v);
    }

    public static int getRemoveInvAmStHitbox() {
        return configOnOff.get("removeinvamsthitbox");
    }

    public static void setRemoveInvAmStHitbox(int v) {
        rewriteConfig("removeinvamsthitbox", v);
    }

    public static int getBlockingDeadChestHighLight() {
        return configOnOff.get("blockingdeadchesthighlight");
    }

    public static void setBlockingDeadChestHighLight(int v) {
        rewriteConfig("blockingdeadchesthighlight", v);
    }

    public static int getBlockingDeadRunOutOfAmmoTip() {
        return configOnOff.get("blockingdeadrunoutofammotip");
    }

    public static void setBlockingDeadRunOutOfAmmoTip(int v) {
        rewriteConfig("blockingdeadrunoutofammotip", v);
    }

    public static int getNotification() {
        return configOnOff.get("notification");
    }

    public static void setPrintErrorMessageOnTM(int v) {
        rewriteConfig("printerrormessageonntf", v);
    }

    public static int getPrintErrorMessageOnNTF() {
        return configOnOff.get("printerrormessageonntf");
    }

    public static void setBWKDChecker(int v) {
        rewriteConfig("bwkdchecker", v);
    }

    public static int getBWKDChecker() {
        return configOnOff.get("bwkdchecker");
    }

    public static void setAntiAFK(int v) {
        rewriteConfig("antiafk", v);
    }

    public static int getAntiAFK() {
        return configOnOff.get("antiafk");
    }

    public static void setAutoPlay(int v) {
        rewriteConfig("autoplay", v);
    }

    public static int getAutoPlay() {
        return configOnOff.get("autoplay");
    }

    public static void setAutoReconnect(int v) {
        rewriteConfig("autoreconnect", v);
    }

    // While helper().isLocked() is true, this answers 0 regardless of the stored value.
    public static int getAutoReconnect() {
        if (helper().isLocked()) {
            return 0;
        }
        return configOnOff.get("autoreconnect");
    }

    public static void setMMShowBowLocation(int v) {
        rewriteConfig("mmshowbowlocation", v);
    }

    public static int getMMShowBowLocation() {
        return configOnOff.get("mmshowbowlocation");
    }

    public static int getBWKDCheckerDelay() {
        return configDelay.get("bwkdcheckerdelay");
    }

    public static void setBWKDCheckerDelay(int v) {
        rewriteConfig("bwkdcheckerdelay", v, false);
    }

    public static int getDyingTip() {
        return configOnOff.get("dyingtip");
    }

    public static void setDyingTip(int v) {
        rewriteConfig("dyingtip", v);
    }

    public static int getBWAddons() {
        return configOnOff.get("bwaddons");
    }

    public static void setBWAddons(int v) {
        rewriteConfig("bwaddons", v);
    }

    public static int getBWHideTeammates() {
        return configOnOff.get("bwhideteammates");
    }

    public static void setBWHideTeammates(int v) {
        rewriteConfig("bwhideteammates", v);
    }

    public static int getBWKDCheckerML() {
        return configCustomInt.get("bwkdcheckerml");
    }

    public static void setBWKDCheckerML(int v) {
        rewriteConfig("bwkdcheckerml", v, false);
    }

    public static int getBWKDCheckerMFKD() {
        return configCustomInt.get("bwkdcheckermfkd");
    }

    public static void setBWKDCheckerMFKD(int v) {
        rewriteConfig("bwkdcheckermfkd", v, false);
    }

    public static int getBWAutoBackward() {
        return configOnOff.get("bwautobackward");
    }

    public static void setBWAutoBackward(int v) {
        // Although bwautobackward is an on/off key, this setter passes false, so changing it plays
        // no sound.
        rewriteConfig("bwautobackward", v, false);
    }

    public static void setTipMessage(int v) {
        rewriteConfig("tipmessage", v);
    }

    public static int getBossBar() {
        return configOnOff.get("bossbar");
    }

    public static void setBossBar(int v) {
        rewriteConfig("bossbar", v);
    }

    public static int getBossBarShowHealth() {
        return configOnOff.get("bossbarshowhealth");
    }

    public static void setBossBarShowHealth(int v) {
        rewriteConfig("bossbarshowhealth", v);
    }

    public static int getBossBarAddTargetEntity() {
        return configOnOff.get("bossbaraddtargetentity");
    }

    public static void setBossBarAddTargetEntity(int v) {
        rewriteConfig("bossbaraddtargetentity", v);
    }

    public static int getBossBarDisplayLimit() {
        return configCustomInt.get("bossbardisplaylimit");
    }

    public static void setBossBarDisplayLimit(int v) {
        // The one-argument form passes true, but bossbardisplaylimit lives in configCustomInt, so
        // no sound plays.
        rewriteConfig("bossbardisplaylimit", v);
    }

    public static int getSBAutoPlayEnchant() {
        return configOnOff.get("sbautoplayenchant");
    }

    public static int getSBMarcoerDetector() {
        return configOnOff.get("sbmarcoerdetector");
    }

    public static int getSBCrystalHollowPosfinder() {
        return 0;
    }

    public static void setSBCrystalHollowPosfinder(int v) {
        rewriteConfig("sbcrystalhollowposfinder", v);
    }

    public static int getSBCrystalHollowPosfinderError() {
        return 0;
    }

    public static int getGTBHelper() {
        return configOnOff.get("gtbhelper");
    }

    public static void setGTBhelper(int v) {
        rewriteConfig("gtbhelper", v);
    }

    public static int getLavaFishHook() {
        return configOnOff.get("lavafishhook");
    }

    public static void setLavaFishHook(int v) {
        rewriteConfig("lavafishhook", v);
    }

    public static int getGenshinImpactLoading() {
        return configOnOff.get("genshinimpactloading");
    }

    public static void setGenshinImpactLoading(int v) {
        rewriteConfig("genshinimpactloading", v);
    }

    public static int getXSDACOutputDelay() {
        return configCustomInt.get("xsdacoutputdelay");
    }

    public static void setXSDACOutputDelay(int v) {
        rewriteConfig("xsdacoutputdelay", v);
    }

    public static int getBetterchatSmooth() {
        return configOnOff.get("betterchatsmooth");
    }

    public static int getBetterchatClear() {
        return configOnOff.get("betterchatclear");
    }

    public static int getBetterchatOffersetX() {
        return configCustomInt.get("betterchatoffersetx");
    }

    public static int getBetterchatOffersetY() {
        return configCustomInt.get("betterchatoffersety");
    }

    public static int getKeyboardRender() {
        return configOnOff.get("keyboardrender");
    }

    public static void setKeyboardRender(int v) {
        rewriteConfig("keyboardrender", v);
    }

    public static int getBWCustomKillMessage() {
        return configOnOff.get("bwcustomkillmessage");
    }

    public static void setHousingRunCommandWhenPlayerGiveCookie(int v) {
        rewriteConfig("housingruncommandwhenplayergivecookie", v);
    }

    public static int getHousingRunCommandWhenPlayerGiveCookie() {
        return configOnOff.get("housingruncommandwhenplayergivecookie");
    }

    public static int getPotionEffectDisplay() {
        return configOnOff.get("potioneffectdisplay");
    }

    public static void setPotionEffectDisplay(int v) {
        rewriteConfig("potioneffectdisplay", v);
    }

    public static void setPotionEffectDisplayBt(int v) {
        rewriteConfig("potioneffectdisplaybt", v);
    }

    public static int getPotionEffectDisplayBt() {
        return configOnOff.get("potioneffectdisplaybt");
    }

    public static void setMusicLyricSize(int v) {
        rewriteConfig("musiclyricsize", v);
    }

    public static int getMusicLyricSize() {
        return configCustomInt.get("musiclyricsize");
    }

    public static void setBWBedAlertRange(int v) {
        rewriteConfig("bwbedalertrange", v);
    }

    public static int getBWBedAlertRange() {
        return configCustomInt.get("bwbedalertrange");
    }

    public static int getClientNickname1() {
        return configOnOff.get("clientnickname");
    }

    public static int getMWKDChecker() {
        return configOnOff.get("mwkdchecker");
    }

    public static File getConfigFile() {
        return config;
    }

    // Returns the text from the last load pass, and null before the first 加载配置 call.
    public static String getConfig() {
        return texts.get(config);
    }

    public static String getGGMessage() {
        return texts.get(config_gg_message);
    }

    public static String getDoubleRandomMessage() {
        return texts.get(config_double_random_message);
    }

    public static String getHousingRunCommandWhenPlayerGiveCookieCommand() {
        return texts.get(config_housing_run_command_when_player_give_cookie);
    }

    public static String getHousingWelcomeMessage() {
        return texts.get(config_housing_welcome_message);
    }

    public static String getHousingThanksMessage() {
        return texts.get(config_housing_thanks);
    }

    public static String getAdMessage() {
        return texts.get(config_ad_message);
    }

    public static String getAutoLMessage() {
        return texts.get(config_l_message);
    }

    public static String getVariableList() {
        return texts.get(config_variable);
    }

    public static String getPlayerHighlightBox() {
        return texts.get(config_playerhighlightbox);
    }

    public static String getBWCheckerWhitelist() {
        return texts.get(config_bwcheckerwhitelist);
    }

    public static String getReplayList() {
        return texts.get(config_replaylist);
    }

    // The same texts lookup serves every text getter here. A file that is not registered, such as
    // config_mzd outside debug and beta builds, answers null.
    public static String getFastCmdMenu() {
        return texts.get(config_fastcmdmenu);
    }

    public static String getHypNickname() {
        return texts.get(config_hypnickname);
    }

    public static String getClientNickname() {
        return texts.get(config_clientnickname);
    }

    public static String getBlacklistedPlayers() {
        return texts.get(config_blacklistedplayers);
    }

    public static String getXSDACCfg() {
        return texts.get(config_xsdaccheckersettings);
    }

    public static String getCustomNameTag() {
        return texts.get(config_customnametag);
    }

    public static String getConfigFolder()
    {
        return config_folder.toString();
    }

    // Takes any File, but only registered files ever have text. Lookup is by File equality, which
    // compares paths.
    public static String getTextFromFile(File f)
    {
        return texts.get(f);
    }

    public static boolean isFeatureDisabled(String cfg)
    {
        // Requires an exact, case-sensitive match against the fetched list. The check runs on
        // every lookup, so a list that arrives late still takes effect.
        return disabledFeatures.contains(cfg);
    }

    public static void setDisabledFeatures(List<String> list) {
        // Wraps the caller's list as a read-only view rather than a copy. Later changes the caller
        // makes to that list would show through.
        disabledFeatures = Collections.unmodifiableList(list);
    }

    public static List<String> getDisabledFeatures() {
        return disabledFeatures;
    }

    // Parses variableList lines of the form name->value into three parallel arrays. format then
    // replaces each "[name]" in a string with its value.
    public static class VariableParser
    {
        @Nullable
        private static String[] key;
        @Nullable
        private static String[] value;
        @Nullable
        private static String[] formattedKeys;

        /**
         * The arrays are sized to the line count, and lines without "->" are skipped, which leaves
         * trailing null slots. For example, "a->1\r\nfoo\r\nb->2" fills slots 0 and 1 and leaves
         * slot 2 null. Any exception is swallowed, so null text keeps the previous arrays, or null
         * ones on the first run.
         */
        public static void read()
        {
            try
            {
                String s = Configu7ba1u7406.getVariableList();
                String[] vl = s.split("\r\n");
                key = new String[vl.length];
                value = new String[vl.length];
                formattedKeys = new String[vl.length];
                int i = 0;
                for (String var : vl)
                {
                    // The limit of 2 keeps later arrows in the value. For example, "x->y->z" gives
                    // key x and value "y->z".
                    String[] k = var.split("->", 2);
                    if (k.length >= 2)
                    {
                        formattedKeys[i] = "[" + k[0] + "]";
                        key[i] = k[0];
                        value[i] = k[1];
                        i++;
                    }
                }
            }
            catch (Exception e)
            {
            }
        }

        @Nullable
        public static String[] getFormattedKeys()
        {
            return formattedKeys;
        }

        @Nullable
        public static String[] getKeys()
        {
            return key;
        }

        @Nullable
        public static String[] getValues()
        {
            return value;
        }

        /**
         * Replacements run in array order on the already-replaced string. With a->"[b]" before
         * b->"2", "[a]" becomes "[b]" and then "2". It throws NullPointerException if read has
         * never filled formattedKeys.
         */
        public static String format(String s)
        {
            String s1 = s;
            int i = 0;
            for (String k : formattedKeys)
            {
                if (k != null)
                {
                    s1 = s1.replace(k, value[i]);
                }
                i++;
            }
            return s1;
        }
    }

    // Parses clientnickname lines into parallel key and value arrays after expanding escape
    // sequences. Any exception is swallowed, leaving the previous arrays.
    public static class CustomNickParser
    {
        private static String[] key;
        private static String[] value;

        public static String[] getValues()
        {
            return value;
        }

        public static String[] getKeys()
        {
            return key;
        }

        public static void read()
        {
            try
            {
                String s = Configu7ba1u7406.getClientNickname();
                Matcher matcher = Pattern.compile("(\\\\)u[0-9A-Fa-f]{4}").matcher(s);
                while (matcher.find())
                {
                    String s1 = matcher.group();
                    // Stripping the prefix leaves the four hex digits, which are parsed in base
                    // 16. String.replace then swaps every copy of that escape at once. The matcher
                    // keeps scanning the original string, so a repeated escape only repeats a
                    // harmless replacement.
                    int i = Integer.parseInt(s1.replace("\\u", ""), 16);
                    s = s.replace(s1, String.valueOf((char) i));
                }
                String[] vl = s.split("\r\n");
                key = new String[vl.length];
                value = new String[vl.length];
                int i = 0;
                for (String var : vl)
                {
                    // This split has no limit, so "a->b->c" gives key a and value b, and "c" is
                    // lost. Trailing empty lines are dropped by split, but an empty line in the
                    // middle yields a one-element array.
                    String[] k = var.split("->");
                    if (k.length >= 2)
                    {
                        key[i] = k[0];
                        value[i] = k[1];
                        i++;
                    }
                    else
                    {
                        // A line without an arrow takes its key from the mc call chain, and the
                        // whole line becomes the value. An empty middle line therefore maps that
                        // key to "".
                        key[i] = mc.func_110432_I().func_111285_a();
                        value[i] = k[0];
                        i++;
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    // Plays the toggle sound where one applies. Use the three-argument form for numeric values.
    public static boolean rewriteConfig(String k, int v) {
        return rewriteConfig(k, v, true);
    }

    @SuppressWarnings("all")
    public static boolean rewriteConfig(String k, int v, boolean isSwitcher) {
        if (k.equals("autofish")) {
            autofishStatus = !ILoveFishing.exists() && !ModUtils.Fishing.check();
        }
        if (k.equals("cooltitle")) {
            disableTitleStatus = !disableTitle.exists();
        }
        if (k.equals("xsdmusicplayer")) {
            // Turning the music player on with an empty queue stores 0 instead and shows two
            // notices.
            if (MusicQueue.getQueue().isEmpty()) {
                v = 0;
                Chat.show("§c点右下角搜歌吧!", NoticeLevel.HURRY, 5000);
                Chat.show("§c当前队列没有歌曲, 无法开启", NoticeLevel.HURRY, 5000);
            }
        }
        String text = "";
        for (Map<String, Integer> m : configAll) {
            if (m.containsKey(k)) {
                if (isSwitcher) {
                    if (configOnOff.containsKey(k)) {
                        if (mc.field_71439_g != null) {
                            // Any v other than 1 plays the disable sound. The sound is skipped
                            // while mc.field_71439_g is null.
                            mc.field_71439_g.func_85030_a(v == 1 ? "hypixelhelper:hh.enable" : "hypixelhelper:hh.disable", 1.0f, 1.0f);
                        }
                    }
                }
                m.put(k, v);
            }
            // The stored values are written, not what get() answers, so a disabled key keeps its
            // saved value instead of 0.
            for (Map.Entry<String, Integer> e : m.entrySet()) {
                text += e.getKey() + "=" + e.getValue() + "\r\n";
            }
        }
        try {
            // The result is false only on IOException. texts keeps the text read at load time, so
            // getConfig() does not show this write.
            FileUtils.writeStringToFile(config, text);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // The three tables hold on/off flags, delays and other numbers. 初始化配置项 seeds them, and
    // config.txt overrides them on load.
    private static Map<String, Integer> configOnOff = new ConfigHashMap();
    private static Map<String, Integer> configDelay = new ConfigHashMap();
    private static Map<String, Integer> configCustomInt = new ConfigHashMap();
    // configAll is only iterated. A HashMap's hash code follows its contents, which change after
    // the maps are added, so a lookup such as contains on this set cannot be relied on.
    private static Set<Map<String, Integer>> configAll = new HashSet<>();

    public static boolean getDelayContainsKey(String k) {
        return configDelay.containsKey(k);
    }

    // Disabled features always read as 0
    public static class ConfigHashMap extends HashMap<String, Integer>
    {
        @Override
        public Integer get(Object key)
        {
            // Only get is overridden. containsKey, entrySet and getOrDefault still see the stored
            // value, and a null key throws NullPointerException here. For example, a stored
            // autogg=1 reads as 0 while autogg is disabled.
            if (isFeatureDisabled(key.toString()))
            {
                return 0;
            }
            return super.get(key);
        }
    }

    private static final Logger log = LogManager.getLogger();

    private static boolean 配置已经初始化 = false;

    // Registration order is load order. p is the file on disk, fn is the bundled resource used for
    // restoring, and name is the display key in filenamemap. For example,
    // random_second_message.txt is restored from random_double_message.txt.
    private static File createFile(String p, String fn, String name) {
        File f = new File(p);
        files.add(f);
        resourceNames.put(f, fn);
        filenamemap.put(name, f);
        return f;
    }

    // Reaches into another mod by reflection, and any failure there only prints a trace in debug
    // builds. Each non-null config found then gets an extra switch in the first subcategory of its
    // first category. Calling this again adds another switch each time.
    public static void tryToLoadAwa() {
        try {
            Class<?> cls = Class.forName("yqloss.yqlossclientmixinkt.YqlossClientKt");
            Object inst = cls.getMethod("getTheYC").invoke(null);
            Field field = inst.getClass().getDeclaredField("config");
            field.setAccessible(true);
            Object cfgObj = field.get(inst);
            Method getSsMotionBlur = cfgObj.getClass().getMethod("getSsMotionBlur");
            awaConfig = getSsMotionBlur.invoke(cfgObj);
            Method getRawInput = cfgObj.getClass().getMethod("getRawInput");
            // A result that is not a Config throws ClassCastException, which the catch absorbs,
            // leaving yqlossRawInput as it was.
            yqlossRawInput = (Config) getRawInput.invoke(cfgObj);
        } catch (Throwable e) {
            if (helper().isDebug()) {
                e.printStackTrace();
            }
        }
        try {
            // Any Throwable from this construction leaves 神必 unchanged.
            神必 = new u4e0du77e5u9053u662fu4ec0u4e48u7684u7c7b2();
        } catch (Throwable e) {}
        if (awaConfig != null) {
            Config config = (Config) awaConfig;
            // This chain sits outside any try. A Config with no categories or subcategories throws
            // here, and so does an awaConfig that is not a Config.
            config.mod.defaultPage.categories
                .values().iterator().next()
                .subcategories.get(0)
                .options.add(new ConfigSwitch(null, null, "Enable Motion Blur", "Switch to open motion blur", "", "", 1)
            {
                // The switch reads and writes the target Config's enabled field directly, and the
                // value must be a Boolean.
                public void set(Object value) {
                    config.enabled = (Boolean) value;
                }

                public Object get() {
                    return config.enabled;
                }
            });
        }
        if (yqlossRawInput != null) {
            Config finalYqlossRawInput = (Config) yqlossRawInput;
            finalYqlossRawInput.mod.defaultPage.categories
                    .values().iterator().next()
                    .subcategories.get(0)
                    .options.add(new ConfigSwitch(null, null, "Enable Motion Blur", "Switch to open motion blur", "", "", 1)
            {
                public void set(Object value) {
                    finalYqlossRawInput.enabled = (Boolean) value;
                }

                public Object get() {
                    return finalYqlossRawInput.enabled;
                }
            });
        }
    }

    // Fetches the disabled-features list with a wait of at most 10 seconds, then seeds every
    // default, joins the tables into configAll and registers the files. Finally it checks each int
    // getter. That check runs before any file is read, so it tests the defaults, not config.txt.
    private static void 初始化配置项() {
        // Captured so the background task can interrupt this thread's wait early after repeated
        // fetch failures.
        Thread thread = Thread.currentThread();
        // Together with the lock, this flag keeps the task from interrupting this thread after the
        // wait is over.
        AtomicBoolean waiting = new AtomicBoolean(true);
        // This task retries until a download parses. The first five IOExceptions retry at once,
        // and the fifth also interrupts the calling thread while it still waits. After that, each
        // failure waits 60 seconds. Any other exception, such as an unexpected JSON shape, ends the
        // task, and get reports it as ExecutionException.
        FutureTask<Void> task = new FutureTask<>(() -> {
            int sleepTime = 5;
            // noinspection InfiniteLoopStatement
            while (true) {
                try {
                    String result = new String(
                            helper().readBytes(
                                    helper().openStream("https://config-host.example/disabledFeatures.json")),
                            StandardCharsets.UTF_8
                    );
                    JsonElement root = helper().parseJson(result);
                    // A response that is not a JSON array throws IllegalStateException. That ends
                    // the task, and get reports it as ExecutionException.
                    Iterator<JsonElement> it = root.getAsJsonArray().iterator();
                    List<String> list = new ArrayList<>();
                    while (it.hasNext()) {
                        JsonElement next = it.next();
                        // Each element must be a string-like primitive. Any other element also
                        // ends the task.
                        list.add(next.getAsString());
                    }
                    setDisabledFeatures(list);

                    return null;
                } catch (IOException e1) {
                    log.error("Can't get disabled features");
                    log.catching(e1);
                    if (sleepTime-- > 0) {
                        if (sleepTime == 0) {
                            // This interrupts the thread that called this method, not the checker.
                            // While that thread waits in task.get, the interrupt ends the wait
                            // with InterruptedException, which the catch below only logs. Once
                            // the wait is over, that thread is left alone.
                            synchronized (waiting) {
                                if (waiting.get()) {
                                    thread.interrupt();
                                }
                            }
                        }
                    } else {
                        // An interrupt during this sleep would end the task with
                        // InterruptedException, since the Callable lets it propagate.
                        Thread.sleep(60 * 1000L);
                    }
                }
            }
        });
        // The fetch runs on its own thread, so this method waits only up to the timeout below.
        new Thread(task, "Disabled Features Checker").start();

        try {
            // On timeout the fetch keeps going in the background and can still call
            // setDisabledFeatures later. For example, five quick failures interrupt this wait
            // after about their own duration, and the task then retries every 60 seconds.
            task.get(10, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // All three outcomes are logged with the same timed-out message, including the early
            // interrupt and a failed task.
            log.error("Check disabled features timed out", e);
        }
        synchronized (waiting) {
            waiting.set(false);
            // Clears an interrupt that came between the end of the wait and this block.
            Thread.interrupted();
        }

        // Defaults for a fresh install. Each key lives in the table whose getter reads it, and a
        // getter whose key is absent here would fail the check at the end.
        configOnOff.put("autogg", 1);
        configOnOff.put("secondmessage", 0);
        configDelay.put("autoggdelay", 0);
        configDelay.put("secondmessagedelay", 0);
        configOnOff.put("housingautowelcome", 0);
        configOnOff.put("housingruncommandwhenplayergivecookie", 0);
        configOnOff.put("useallchatcommand", 0);
        configOnOff.put("cooltitle", 1);
        configOnOff.put("autoacceptfriendrequest", 0);
        configOnOff.put("autoacceptguildjoinrequest", 0);
        configOnOff.put("adsender", 0);
        configDelay.put("adsendmindelay", 0);
        configDelay.put("adsendmaxdelay", 0);
        configOnOff.put("adsendrandommessage", 0);
        configOnOff.put("autoinvite", 0);
        configOnOff.put("autofish", 0);
        configOnOff.put("autol", 0);
        configOnOff.put("autofixwindows", 0);
        configOnOff.put("removeduplicatemessage", 0);
        configOnOff.put("vapemode", 0);
        configOnOff.put("chatbutton", 0);
        configOnOff.put("removeinvamsthitbox", 0);
        configOnOff.put("blockingdeadchesthighlight", 0);
        configOnOff.put("blockingdeadrunoutofammotip", 0);
        configOnOff.put("notification", 1);
        configOnOff.put("printerrormessageonntf", 0);
        configOnOff.put("bwkdchecker", 0);
        configOnOff.put("antiafk", 0);
        configOnOff.put("autoplay", 0);
        configOnOff.put("autoreconnect", 1);
        configOnOff.put("mmshowbowlocation", 0);
        configDelay.put("bwkdcheckerdelay", 5550);
        configOnOff.put("bwaddons", 0);
        configOnOff.put("dyingtip", 0);
        configOnOff.put("bwhideteammates", 0);
        configCustomInt.put("bwkdcheckerml", 100);
        configCustomInt.put("bwkdcheckermfkd", 2);
        configOnOff.put("bwautobackward", 0);
        configOnOff.put("announcementbarspeed", 1);
        configOnOff.put("custombackgroundroll", 1);
        configOnOff.put("menulz", 1);
        configOnOff.put("logdebug", 0);
        configOnOff.put("bossbar", 0);
        configOnOff.put("bossbarshowhealth", 0);
        configOnOff.put("bossbaraddtargetentity", 0);
        configCustomInt.put("bossbardisplaylimit", 3);
        configOnOff.put("sbmarcoerdetector", 1);
        configOnOff.put("sbautoplayenchant", 0);
        configOnOff.put("allowothermodgettingtoken", 1);
        configOnOff.put("clientnickname", 0);
        configOnOff.put("xsdac", 0);
        configOnOff.put("xsdacdebug", 0);
        configOnOff.put("xsdacmotionaoutput", 1);
        configOnOff.put("gtbhelper", 0);
        configOnOff.put("lavafishhook", 0);
        configOnOff.put("smartentityrenderer", 0);
        configOnOff.put("genshinimpactloading", 0);
        configCustomInt.put("xsdacoutputdelay", 1);
        configOnOff.put("betterchatsmooth", 1);
        configOnOff.put("betterchatclear", 0);
        configCustomInt.put("betterchatoffersetx", 0);
        configCustomInt.put("betterchatoffersety", 0);
        configCustomInt.put("eberrorprint", 0);
        configOnOff.put("xsdmusicplayer", 0);
        configOnOff.put("xsdmusicvpnmode", 0);
        configCustomInt.put("xsdmusicplaymode", 0);
        configCustomInt.put("xsdmusicvolume", 100);
        configCustomInt.put("musiclastmusic", 0);
        configOnOff.put("autoclaimdailyrewards", 1);
        configOnOff.put("swstrengthbuffalert", 0);
        configOnOff.put("keyboardrender", 0);
        configOnOff.put("bwcustomkillmessage", 0);
        configOnOff.put("potioneffectdisplay", 0);
        configOnOff.put("potioneffectdisplaybt", 0);
        configOnOff.put("blivelistener", 0);
        configOnOff.put("blivemode", 0);
        configOnOff.put("faemode", 0);
        configOnOff.put("rawmouseinput", 0);
        configOnOff.put("mwkdchecker", 0);
        configOnOff.put("antiantiautofisher", 1);
        configCustomInt.put("switchmusicdelay", 1000);
        configOnOff.put("autofishautoescape", 0);
        configOnOff.put("autofishantiexplode", 0);
        configCustomInt.put("titlexoffset", 0);
        configCustomInt.put("titleyoffset", 0);
        configCustomInt.put("subtitlexoffset", 0);
        configCustomInt.put("subtitleyoffset", 0);
        configOnOff.put("bwminiworldkillsound", 0);
        configOnOff.put("autofishautoscreenshot", 0);
        configOnOff.put("autofishautoswitchback", 0);

        configOnOff.put("pathfinderallowplace", 0);
        configOnOff.put("pathfinderallowbreak", 0);
        configOnOff.put("pathfinderxray", 0);
        configCustomInt.put("pathfinderdepth", 10000);
        configCustomInt.put("pathfindertimeout", 60000);
        configOnOff.put("pathfinderstopwhentp", 1);

        configOnOff.put("dontopenchestincombat", 0);
        configOnOff.put("removeblindnessrender", 0);
        configOnOff.put("removeblindnessrenderfully", 0);
        configOnOff.put("nosuffoverlay", 0);
        configOnOff.put("dontresetview", 0);
        configOnOff.put("f5noclip", 0);
        configOnOff.put("xsdachousingsetbackwhenvl", 0);
        configOnOff.put("xsdacdontdetectself", 1);
        configCustomInt.put("autofishautoescaperange", 5);
        configOnOff.put("pathfinderallowbreakwhengetslowmining", 0);
        configOnOff.put("pathfinderxray", 0);
        configOnOff.put("bwautobeyond", 0);
        // getRGB packs the alpha into the high byte. For example, opaque green is 0xFF00FF00,
        // which is stored as -16711936. The loader's pattern accepts the minus sign, so the value
        // survives a reload.
        configCustomInt.put("musiclyriccolor1", new Color(0, 255, 0).getRGB());
        configCustomInt.put("musiclyriccolor2", new Color(255, 255, 255).getRGB());
        configCustomInt.put("musiclyricsize", 100);
        configCustomInt.put("bwbedalertrange", 11);
        configCustomInt.put("mwwitheralertrange", 40);
        configOnOff.put("mwwitheralert", 0);
        configOnOff.put("skyblockriftautodanceroom", 0);
        configOnOff.put("accountratkiller", 0);
        configOnOff.put("displayselfsnametag", 1);
        configOnOff.put("customselftag", 0);
        configCustomInt.put("customselftagoffset", 0);
        configOnOff.put("skyblockautoplayharp", 0);
        configOnOff.put("skyblockautobloodfiend", 0);
        configCustomInt.put("skyblockautobloodfiendlowhealth", 5);
        configOnOff.put("notificationsound", 1);
        configOnOff.put("autofishautoescapewhenfindautofishe", 0);
        configOnOff.put("xsdacdontdetectpartymember", 1);
        configOnOff.put("autochangenickwhengameover", 0);
        configOnOff.put("enableprofiler", 0);
        configCustomInt.put("freecamflyspeed", 30);
        configOnOff.put("autofishautojump", 1);
        configOnOff.put("autofishautomove", 1);
        configCustomInt.put("autofishrethrowhookdelay", 0);
        configOnOff.put("bwrenderfireballpath", 0);
        configOnOff.put("autofishautorotation", 0);
        configOnOff.put("skyblockmineshaftsharing", 1);
        configOnOff.put("skyblockmineshaftsharingskyblockonly", 1);
        configOnOff.put("skyblockautotimite", 0);
        configOnOff.put("skyblocksafeisland", 0);

        configOnOff.put("xsdchatheartbeatdebug", 0);
        configOnOff.put("sensitiveworddebug", 0);

        configOnOff.put("blivelistenerprotector", 0);
        configOnOff.put("sprint", 1);
        configOnOff.put("mmautowhackme", 0);
        configOnOff.put("mmautopunchingball", 0);
        configCustomInt.put("backgroundpiclimit", 1000);
        configOnOff.put("bwantidropsword", 0);
        configOnOff.put("nohurtcam", 0);
        configOnOff.put("autolobbytrain", 0);
        configOnOff.put("autolobbytrainplaysoundaftercrash", 0);

        // Seeded only in debug or beta builds. Elsewhere, a mengzhubot line in config.txt is
        // dropped on load.
        if (helper().isDebug() || helper().isBeta()) {
            configOnOff.put("mengzhubot", 1);
        }

        // The tables are added after seeding. Adding them before config is registered does not
        // matter, since nothing reads configAll until 加载配置 parses the file.
        configAll.add(configCustomInt);
        configAll.add(configOnOff);
        configAll.add(configDelay);
        // Each call passes the path on disk, the bundled resource name and the display name. The
        // first registered file, config.txt, is also the one rewriteConfig rebuilds.
        config = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\config.txt", "config.txt", "Config");
        config_gg_message = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\GGMessage.txt", "GGMessage.txt", "AutoGG消息");
        config_double_random_message = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\random_second_message.txt", "random_double_message.txt", "随机二次消息");
        config_housing_run_command_when_player_give_cookie = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\housing_run_command_when_player_give_cookie.txt", "housing_run_command_when_player_give_cookie.txt", "家园玩家给予曲奇时指令");
        config_housing_welcome_message = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\housing_welcome_message.txt", "housing_housing_welcome_message.txt", "家园自动欢迎消息");
        config_housing_thanks = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\housing_thanks_message.txt", "housing_housing_thanks.txt", "家园自动感谢消息");
        config_ad_message = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\ADMessage.txt", "ADMessage.txt", "广告消息");
        config_l_message = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\LMessage.txt", "LMessage.txt", "AutoL消息");
        config_variable = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\variableList.txt", "variableList.txt", "变量表");
        config_playerhighlightbox = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\playerhighlightbox.txt", "playerhighlightbox.txt", "玩家高亮显示");
        config_bwcheckerwhitelist = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\BWCheckerWhitelist.txt", "BWCheckerWhitelist.txt", "床战kd检测器白名单");
        config_replaylist = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\replylist.json", "replylist.json", "回复列表");
        config_guiposition = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\guiposition.txt", "guiposition.txt", "overlay坐标");
        config_fastcmdmenu = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\fastcmdmenu.json", "fastcmdmenu.json", "快捷菜单");
        config_hypnickname = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\hypnickname.txt", "hypnickname.txt", "hyp匿名名字设置");
        config_clientnickname = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\clientnickname.txt", "clientnickname.txt", "客户端匿名设置");
        config_gtbwordlist = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\gtbwordlist.txt", "gtbwordlist.txt", "建筑猜猜乐词汇表");
        config_bwcustomkillmessage = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\bwcustomkillmessage.txt", "bwcustomkillmessage.txt", "床战自定义击杀信息");
        config_blacklistedplayers = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\blacklistedplayers.txt", "blacklistedplayers.txt", "黑名单玩家列表");
        config_xsdaccheckersettings = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\xsdaccheckersettings.json", "xsdaccheckersettings.json", "雕反配置");
        config_customnametag = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\customnametag.txt", "customnametag.txt", "自定义Nametag");
        // Registered only in debug or beta builds, which raises the load loop's retry limit by one
        // there. Elsewhere config_mzd stays null.
        if (helper().isDebug() || helper().isBeta()) {
            config_mzd = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\mzd.txt", "mzd.txt", "派盟");
        }
        config_弹幕姬目录 = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\哔哩哔哩弹幕姬日志目录.txt", "弹幕姬目录.txt", "哔哩哔哩弹幕姬日志目录");
        config_B站主播身份码 = createFile(mc.field_71412_D + "\\config\\阿木_config\\hypixelhelper\\B站主播身份码.txt", "B站主播身份码.txt", "B站主播身份码");
        // Not registered through createFile, so it is neither loaded into texts nor restored from
        // a resource.
        musicGetter = new File(mc.field_71412_D, "musicgetter.exe");
        // Call every int getter once so a broken config key fails fast
        for (Method method : Configu7ba1u7406.class.getDeclaredMethods()) {
            // getDeclaredMethods covers only this class, not the nested parsers. Methods that take
            // parameters, such as getConfigKeyValue, make invoke throw IllegalArgumentException,
            // which is ignored. getSBCrystalHollowPosfinder and getAutoReconnect pass by their own
            // logic.
            if (method.getReturnType().equals(int.class) && method.getName().toLowerCase().startsWith("get")) {
                try {
                    Object obj = method.invoke(null);
                    if (obj == null) throw new NMSLException("警告: GETCONFIG方法损坏: " + method.getName() + ", 此问题是阿木疏忽造成的, ");
                } catch (NullPointerException | InvocationTargetException e) {
                    throw new NMSLException("GET方法损坏: " + method.getName(), e);
                } catch (IllegalAccessException | IllegalArgumentException ignored) {
                }
            }
        }
    }
}
