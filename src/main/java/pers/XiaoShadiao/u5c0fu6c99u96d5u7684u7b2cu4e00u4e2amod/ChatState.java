package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

// The chat state's values; the helper's chat state holds one of them.
public enum ChatState {
    /**
     * The only value. The holder's state starts at null, not at this value.
     */
    送温暖啦
}
