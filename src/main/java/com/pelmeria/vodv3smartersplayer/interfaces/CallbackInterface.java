package com.pelmeria.vodv3smartersplayer.interfaces;

import com.pelmeria.vodv3smartersplayer.modelClass.EpisodeSessonModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieCategriesModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieDetialModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MoviesDataModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.SeriesCategoriesModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.SeriesDataModelClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks through which CommonApi hands the panel's answers back to its callers.
 */
public interface CallbackInterface {

    interface ApiCallBackInterface {
        void getMovieStreamCategories(List<MovieCategriesModelClass> movieCategriesModelClasses);

        void getMovieStreamCatFailed(String msg);

        void getAllMoviesDatas(ArrayList<MoviesDataModelClass> moviesList);

        void getAllMoviesDataFailed(String msg);

        void getSeriesCategory(ArrayList<SeriesCategoriesModelClass> seriesCatList);

        void getSeriesCategoryFailed(String msg);

        void getAllSeriesDatas(ArrayList<SeriesDataModelClass> seriesDataList);

        void getAllSeriesDataFailed(String msg);

        void getAllBackdropData(ArrayList<MovieDetialModelClass> movieDetialModelClassArrayList);

        void getBackdropDataFailed(String msg);

        void OnFinish();
    }

    interface AfterMovieDetialApiHitCallBack {
        void getMovieDetails(ArrayList<MovieDetialModelClass> movieDetialModelClassArrayList);

        void getMovieDetailsFailed(String msg);
    }

    interface AfterEpisodeApiHitCallBack {
        void getEpisodeData(ArrayList<EpisodeSessonModelClass> episodeList);

        void getEpisodeDataFailed(String msg);

        void getEpisodeFailedToNeedBack(String msg);
    }

    interface AftersSeriesInfoApiHitCallBack {
    }
}
