/*
 * Levels that Chat.show takes as a parameter; HURRY is the only one.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

public enum NoticeLevel {
    HURRY
}
