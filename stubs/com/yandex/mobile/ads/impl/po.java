package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Yandex ads player's track selector (its copy of ExoPlayer DefaultTrackSelector). */
public final class po {
    /** Selection parameters. */
    public static final class c_2 {
    }

    /** One text track that may be selected. */
    public static final class e_2 {
        public final int rendererIndex;
        public final Object track;
        public final int support;
        public final c_2 params;
        public final String language;

        public e_2(int rendererIndex, Object track, int support, c_2 params, String language) {
            this.rendererIndex = rendererIndex;
            this.track = track;
            this.support = support;
            this.params = params;
            this.language = language;
        }
    }

    public static final class g_2 {
        /** Builds the track infos of one group. */
        public interface a_2 {
            List a(int rendererIndex, h71 group, int[] support);
        }
    }

    /** One text-track info per track of the group. */
    public static List h(c_2 params, String language, int rendererIndex, h71 group, int[] support) {
        List<e_2> infos = new ArrayList<>();
        for (int i = 0; i < group.tracks.length; i++) {
            infos.add(new e_2(rendererIndex, group.tracks[i], support[i], params, language));
        }
        return infos;
    }
}
