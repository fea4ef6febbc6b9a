package com.normetix.quickngonline.basic.view.jzvd;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The player's ExoPlayer engine. No ExoPlayer that works with this support-library build is
 * served, so it plays through the platform's MediaPlayer, as the library's JZMediaSystem does.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
