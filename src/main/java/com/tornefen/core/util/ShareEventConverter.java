package com.tornefen.core.util;

import com.google.gson.Gson;
import com.tornefen.basic.event.OnShareEvent;
import com.tornefen.share.entity.ShareEntity;

/**
 * Hands a share request from the screens to the share module: the same fields under their own
 * names.
 */
public class ShareEventConverter {

    private static final Gson GSON = new Gson();

    public static ShareEntity toShareInfo(OnShareEvent event) {
        // Copies through JSON, so only fields with the same JSON name carry over; the rest keep
        // their defaults.
        return GSON.fromJson(GSON.toJson(event), ShareEntity.class);
    }
}
