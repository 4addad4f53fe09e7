/*
 * A lazily created, process-wide holder of one episode list; the list CommonApi hands to the
 * episode callback is the same instance kept here.
 */
package com.pelmeria.vodv3smartersplayer.utils.signletonclassess;

import com.pelmeria.vodv3smartersplayer.modelClass.EpisodeSessonModelClass;

import java.util.ArrayList;

/**
 * Holds the episodes of the series last asked for, for the screens that show them.
 */
public class EpisodeSessonSinglton {
    private static EpisodeSessonSinglton instance;
    private ArrayList<EpisodeSessonModelClass> episodeList = new ArrayList<>();

    public static synchronized EpisodeSessonSinglton getInstance() {
        if (instance == null) {
            instance = new EpisodeSessonSinglton();
        }
        return instance;
    }

    public ArrayList<EpisodeSessonModelClass> getEpisodeList() {
        return episodeList;
    }

    public void setEpisodeList(ArrayList<EpisodeSessonModelClass> episodeList) {
        // Swaps the reference, so a list fetched earlier with getEpisodeList no longer tracks the
        // holder.
        this.episodeList = episodeList;
    }
}
