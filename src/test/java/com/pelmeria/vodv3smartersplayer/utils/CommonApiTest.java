/*
 * Calls CommonApi's movie-detail and episode requests directly, one id at a time, and waits for
 * each callback before the next, so each answer lands at a known index. The ids cover each shape
 * the panel gives a field, plus the missing cases.
 */
package com.pelmeria.vodv3smartersplayer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pelmeria.vodv3smartersplayer.ImportTestBase;
import com.pelmeria.vodv3smartersplayer.interfaces.CallbackInterface.AfterEpisodeApiHitCallBack;
import com.pelmeria.vodv3smartersplayer.interfaces.CallbackInterface.AfterMovieDetialApiHitCallBack;
import com.pelmeria.vodv3smartersplayer.modelClass.EpisodeSessonModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieDetialModelClass;
import com.pelmeria.vodv3smartersplayer.utils.signletonclassess.EpisodeSessonSinglton;

import org.junit.Test;

import java.util.ArrayList;

import standin.AppStart;

/** CommonApi's movie details and episodes, as their callers ask for them. */
public class CommonApiTest extends ImportTestBase {
    /**
     * Holds one entry per callback, success or failure, in call order; its size tells the loops
     * that a callback has come.
     */
    private final ArrayList<Object> answers = new ArrayList<>();

    @Test
    public void movieDetails() throws Exception {
        AfterMovieDetialApiHitCallBack callBack = new AfterMovieDetialApiHitCallBack() {
            @Override
            public void getMovieDetails(ArrayList<MovieDetialModelClass> list) {
                // Joining plot and backdrop path shows how the list, string or object form of
                // backdrop_path became comma-separated names.
                answers.add(list.get(0).getPlot() + " | " + list.get(0).getBackdropPath());
            }

            @Override
            public void getMovieDetailsFailed(String msg) {
                answers.add("failed");
            }
        };
        // 101's backdrop_path is a list, 102's a plain string, 105's an object; 104 has no info, and
        // the panel answers 999, which it does not have, with an empty list.
        for (int streamId : new int[]{101, 102, 105, 104, 999}) {
            // The count is taken before the call, so runUntil waits for this id's own answer, and
            // a missing callback fails after 30 seconds instead of hanging.
            int before = answers.size();
            new CommonApi(context, callBack).HitMovieDetailApi(streamId, null);
            AppStart.runUntil(() -> answers.size() > before);
        }
        assertEquals("A night at the docks. | bd-101-a.jpg,bd-101-b.jpg", answers.get(0));
        assertEquals("Two neighbours. | bd-102.jpg", answers.get(1));
        assertEquals("A quarry town. | bd-105-a.jpg,bd-105-b.jpg", answers.get(2));
        // 104 fails because its info is an empty list; 999 fails because the whole answer is an
        // empty list.
        assertEquals("failed", answers.get(3));
        assertEquals("failed", answers.get(4));
    }

    @Test
    public void episodes() throws Exception {
        AfterEpisodeApiHitCallBack callBack = new AfterEpisodeApiHitCallBack() {
            @Override
            public void getEpisodeData(ArrayList<EpisodeSessonModelClass> episodeList) {
                // The list passed in must be the very list held in EpisodeSessonSinglton at
                // callback time, not a copy.
                assertSame(episodeList, EpisodeSessonSinglton.getInstance().getEpisodeList());
                answers.add(episodeList.size());
            }

            @Override
            public void getEpisodeDataFailed(String msg) {
                answers.add("failed");
            }

            @Override
            public void getEpisodeFailedToNeedBack(String msg) {
                answers.add("error");
            }
        };
        // 201's episodes are an object keyed by season, 202's an array of season arrays; 203 has none.
        for (int seriesId : new int[]{201, 202, 203}) {
            int before = answers.size();
            new CommonApi(context, callBack).HitEpisodeApi(seriesId, null);
            AppStart.runUntil(() -> answers.size() > before);
        }
        assertEquals(3, answers.get(0));
        assertEquals(3, answers.get(1));
        // 203's answer has no episodes key and ends in getEpisodeDataFailed, not in the need-back
        // callback.
        assertEquals("failed", answers.get(2));
    }
}
