package com.pelmeria.vodv3smartersplayer.interfaces;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieCategriesModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MoviesDataModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.SeriesCategoriesModelClass;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The panel's player_api.php, one call per action that CommonApi asks for.
 */
public interface ApiService {

    @GET("player_api.php")
    Call<ArrayList<MovieCategriesModelClass>> getMovieCatApiService(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<ArrayList<MoviesDataModelClass>> getMovieData(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<JsonElement> getMovieDetialApiService(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("vod_id") int vodId);

    @GET("player_api.php")
    Call<ArrayList<SeriesCategoriesModelClass>> getSeriesCatApiService(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<JsonArray> getSeriesDataServiceWithBackDrop(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<JsonArray> getSeriesDataService(@Query("username") String username, @Query("password") String password, @Query("action") String action);

    @GET("player_api.php")
    Call<JsonElement> getSeriesInfo(@Query("username") String username, @Query("password") String password, @Query("action") String action, @Query("series_id") int seriesId);
}
