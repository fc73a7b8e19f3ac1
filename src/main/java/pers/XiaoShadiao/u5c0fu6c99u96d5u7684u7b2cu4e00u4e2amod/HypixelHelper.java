/*
 * Forge entry point for the mod hypixelhelper: on the initialization event it loads the config and
 * then calls tryToLoadAwa, in that order.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;

@Mod(modid = "hypixelhelper")
public class HypixelHelper {
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Configu7ba1u7406.加载配置();
        Configu7ba1u7406.tryToLoadAwa();
    }
}
