/*
 * Runs a resumable, step-by-step import of movie and series catalogue data into local databases,
 * then opens the dashboard. Four shared-preference status flags are checked in a fixed order:
 * movie categories, movie data, series categories, then series data. The first flag still "0" has
 * its API hit, and each success or failure callback sets its flag and starts the next "0" stage,
 * so each step issues exactly one new request. After the last stage, handleBackdropData and
 * collectBackdropData use the shared counter to walk the recently added movies, fetch each movie's
 * details, store those that have a backdrop, and then store series backdrops in one batch.
 * OnFinish picks a toast from the launching intent's action and replaces this screen with
 * NewDashboardActivity.
 */
package com.pelmeria.vodv3smartersplayer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pelmeria.vodv3smartersplayer.R;
import com.pelmeria.vodv3smartersplayer.datebase.BackdropMoviesSeriesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.MoviesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.SeriesDataBase;
import com.pelmeria.vodv3smartersplayer.datebase.SharepreferenceDBHandler;
import com.pelmeria.vodv3smartersplayer.interfaces.CallbackInterface.ApiCallBackInterface;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieCategriesModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieDetialModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MovieSeriesDataModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.MoviesDataModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.SeriesCategoriesModelClass;
import com.pelmeria.vodv3smartersplayer.modelClass.SeriesDataModelClass;
import com.pelmeria.vodv3smartersplayer.utils.AppConst;
import com.pelmeria.vodv3smartersplayer.utils.CommonApi;
import com.pelmeria.vodv3smartersplayer.utils.UtilClass;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Receives every API result through ApiCallBackInterface, and each callback decides the next stage
 * itself, so the activity acts as the state machine for the whole import.
 */
public class ImportActivity extends AppCompatActivity implements ApiCallBackInterface {
    TextView tv_importing_streams;
    private MoviesDataBase moviesDataBase = null;
    private SeriesDataBase seriesDataBase = null;
    private MoviesDataBase backdropMovieDataBase;
    private SeriesDataBase backdropseriesDataBase;
    private CommonApi commonApi = null;
    private Context context;
    private MaterialProgressBar material_progress;
    /**
     * Filled by handleBackdropData from the movies database. counter indexes into it, and
     * getAllBackdropData reads the entry at counter to pair it with the fetched details.
     */
    ArrayList<MoviesDataModelClass> RecentAddedMovieList = new ArrayList<>();
    /**
     * Filled alongside the movie list but read only after every movie's details are processed. At
     * that point, entries with a backdrop path are copied into the backdrop database.
     */
    ArrayList<SeriesDataModelClass> RecentAddedSeriesList = new ArrayList<>();
    /**
     * Index of the movie whose details are being fetched. It is incremented once per detail
     * callback, whether the call succeeded, returned nothing or failed, so the walk always
     * advances and stops when counter equals the list size.
     */
    int counter = 0;
    int recentmovielenght = 0;
    /**
     * Starts as an empty string, but getAction can return null, hence the null checks wherever it
     * is compared.
     */
    String action = "";
    /**
     * Becomes 1 only when onCreate starts an API stage. It stays 0 when every stage was already
     * done, which suppresses the generic success toast in OnFinish.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UtilClass.setAppTheme(this);
        setContentView(R.layout.activity_import);
        tv_importing_streams = findViewById(R.id.tv_importing_streams);
        moviesDataBase = new MoviesDataBase(this);
        seriesDataBase = new SeriesDataBase(this);
        context = this;
        Intent intent = getIntent();
        if (intent != null)
            action = intent.getAction();

        // The action only chooses the label text and the final toast. Which APIs run is decided
        // solely by the stored status flags.
        if (action != null && action.equalsIgnoreCase(AppConst.ACTION_DELETE_ONLY_MOVIE)) {
            tv_importing_streams.setText(getResources().getString(R.string.downloads_only_movies));
        } else if (action != null && action.equalsIgnoreCase(AppConst.ACTION_DELETE_ONLY_SERIES)) {
            tv_importing_streams.setText(getResources().getString(R.string.downloads_only_series));
        } else {
            tv_importing_streams.setText(getResources().getString(R.string.downloads_movies));
        }
        commonApi = new CommonApi(context, this);
        // A flag holds "1" once its stage has run and "0" otherwise, and the import resumes at the
        // first "0". For example, if movie categories and movie data are "1" but series categories
        // is "0", the import starts at HitSeriesCategoryApi.
        if (SharepreferenceDBHandler.getMovieCategoryApiStatus(context).equalsIgnoreCase("0")) {
            count = count + 1;
            // The loading date is recorded only when some stage actually needs fetching.
            setDataLoadingDate();
            commonApi.HitApiMovieCatagories(null);
        } else {
            if (SharepreferenceDBHandler.getMovieDataApiStatus(context).equalsIgnoreCase("0")) {
                count = count + 1;
                setDataLoadingDate();
                commonApi.HitApiAllMoviesData(null);
            } else {
                if (SharepreferenceDBHandler.getSeriesCategoryApiStatus(context).equalsIgnoreCase("0")) {
                    count = count + 1;
                    setDataLoadingDate();
                    commonApi.HitSeriesCategoryApi(null);
                } else {
                    if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {
                        count = count + 1;
                        setDataLoadingDate();
                        commonApi.HitSeriesDataAPiWithBackdrop(null);
                    } else {
                        // With every stage done, control goes straight to the backdrop step, which
                        // may itself finish at once.
                        handleBackdropData();
                    }

                }

            }
        }

    }

    @Override
    public void getMovieStreamCategories(List<MovieCategriesModelClass> movieCategriesModelClasses) {
        // The flag is set before the table work, so the stage counts as done even when the list is
        // empty.
        SharepreferenceDBHandler.setMovieCategoryApiStatus("1", context);
        if (moviesDataBase != null) {
            // Old categories are dropped only when new ones arrived, so a null or empty response
            // keeps the existing table.
            if (movieCategriesModelClasses != null && movieCategriesModelClasses.size() > 0) {
                moviesDataBase.dropMoviesCatData();
                moviesDataBase.addMoviesCategories(movieCategriesModelClasses);
            }
        }
        // Each callback repeats the remaining part of the stage order and skips stages already
        // marked "1".
        if (SharepreferenceDBHandler.getMovieDataApiStatus(context).equalsIgnoreCase("0")) {
            commonApi.HitApiAllMoviesData(null);
        } else {
            if (SharepreferenceDBHandler.getSeriesCategoryApiStatus(context).equalsIgnoreCase("0")) {
                commonApi.HitSeriesCategoryApi(null);
            } else {
                if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {

                    commonApi.HitSeriesDataAPiWithBackdrop(null);

                } else {
                    handleBackdropData();

                }

            }

        }


    }

    @Override
    public void getMovieStreamCatFailed(String msg) {
        UtilClass.showtoast(context, msg);
        // A failed stage is left at "0" so a later launch retries it. This run does not retry it
        // and moves on to the next stage.
        SharepreferenceDBHandler.setMovieCategoryApiStatus("0", context);


        if (SharepreferenceDBHandler.getMovieDataApiStatus(context).equalsIgnoreCase("0")) {
            commonApi.HitApiAllMoviesData(null);
        } else {
            if (SharepreferenceDBHandler.getSeriesCategoryApiStatus(context).equalsIgnoreCase("0")) {
                commonApi.HitSeriesCategoryApi(null);
            } else {
                if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {

                    commonApi.HitSeriesDataAPiWithBackdrop(null);

                } else {
                    handleBackdropData();

                }

            }

        }


    }

    @Override
    public void getAllMoviesDatas(ArrayList<MoviesDataModelClass> moviesList) {

        if (moviesDataBase != null) {
            if (moviesList != null && moviesList.size() > 0) {
                // As with categories, existing stream rows are replaced only when a non-empty list
                // arrived.
                moviesDataBase.dropMoviesstreamData();
                moviesDataBase.addAllMoviesData(moviesList);


            }
        }

        SharepreferenceDBHandler.setMovieDataApiStatus("1", context);
        if (SharepreferenceDBHandler.getSeriesCategoryApiStatus(context).equalsIgnoreCase("0")) {

            commonApi.HitSeriesCategoryApi(null);
        } else {

            if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {
                commonApi.HitSeriesDataAPiWithBackdrop(null);
            } else {

                handleBackdropData();

            }

        }


    }

    @Override
    public void getAllMoviesDataFailed(String msg) {
        // This failure shows no toast, unlike the other failure callbacks. The stage stays "0" and
        // the chain continues.
        SharepreferenceDBHandler.setMovieDataApiStatus("0", context);

        if (SharepreferenceDBHandler.getSeriesCategoryApiStatus(context).equalsIgnoreCase("0")) {
            commonApi.HitSeriesCategoryApi(null);
        } else {

            if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {
                commonApi.HitSeriesDataAPiWithBackdrop(null);
            } else {
                handleBackdropData();
            }

        }

    }

    @Override
    public void getSeriesCategory(ArrayList<SeriesCategoriesModelClass> seriesCatList) {
        // The flag is set before the insert, so an empty series category response still marks the
        // stage done.
        SharepreferenceDBHandler.setSeriesCategoryApiStatus("1", context);

        if (seriesDataBase != null) {
            if (seriesCatList != null && seriesCatList.size() > 0) {
                seriesDataBase.dropSeriesCatTable();
                seriesDataBase.addSeriesCategories(seriesCatList);
            }
        }
        if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {
            commonApi.HitSeriesDataAPiWithBackdrop(null);
        } else {
            handleBackdropData();
        }


    }

    @Override
    public void getSeriesCategoryFailed(String msg) {
        UtilClass.showtoast(context, msg);
        SharepreferenceDBHandler.setSeriesCategoryApiStatus("0", context);

        if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {
            commonApi.HitSeriesDataAPiWithBackdrop(null);
        } else {
            handleBackdropData();
        }

    }

    @Override
    public void getAllSeriesDatas(ArrayList<SeriesDataModelClass> seriesDataList) {
        // The flag is set to "1" before the checks below, so their series status check normally
        // routes to handleBackdropData.
        SharepreferenceDBHandler.setSeriesDataApiStatus("1", context);
        Long id = -1L;
        if (seriesDataBase != null) {

            // Unlike the other success callbacks, the series table is dropped whenever the
            // database exists, even if seriesDataList is null or empty.
            seriesDataBase.dropSeriesDataTable();
            id = seriesDataBase.addAllSeriesData(seriesDataList);

        }
        // Both branches run the same check, so the insert result does not change what happens
        // next.
        if (id != null && id > 0) {
            if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {
                commonApi.HitSeriesDataAPiWithBackdrop(null);
            } else {
                handleBackdropData();
            }
        } else {
            if (SharepreferenceDBHandler.getSeriesDataApiStatus(context).equalsIgnoreCase("0")) {
                commonApi.HitSeriesDataAPiWithBackdrop(null);
            } else {
                handleBackdropData();
            }
        }

    }

    public void handleBackdropData() {
        // Backdrop collection runs only while its flag is "0". Once it has completed, later
        // launches go straight to OnFinish.
        if (SharepreferenceDBHandler.getBackdropDataApiStatus(context).equalsIgnoreCase("0")) {

            moviesDataBase = new MoviesDataBase(context);
            seriesDataBase = new SeriesDataBase(context);
            RecentAddedMovieList = moviesDataBase.getRecentAddedMoviedata();

            RecentAddedSeriesList = seriesDataBase.getRecentSeriesData();


            // counter starts at 0 from its field initialiser, so the walk begins at the first
            // recent movie.
            collectBackdropData();
        } else {
            OnFinish();
        }

    }

    @Override
    public void getAllSeriesDataFailed(String msg) {
        // Series data is the last API stage, so a failure here goes straight to the backdrop step.
        UtilClass.showtoast(context, msg);
        SharepreferenceDBHandler.setSeriesDataApiStatus("0", context);
        handleBackdropData();

    }

    @Override
    public void getAllBackdropData(ArrayList<MovieDetialModelClass> movieDetialModelClassArrayList) {
        BackdropMoviesSeriesDataBase backdropMoviesSeriesDataBase = new BackdropMoviesSeriesDataBase(context);
        try {

            ArrayList<MovieSeriesDataModelClass> movieSeriesList = new ArrayList<>();
            if (movieDetialModelClassArrayList != null && movieDetialModelClassArrayList.size() > 0) {
                // Combines the list entry at counter (id, icon, container extension, name) with
                // the first detail record (plot, cast, director, genre, release date, rating,
                // backdrop) into one backdrop row. Only the first record of the response is used.
                MovieSeriesDataModelClass movieSeriesDataModelClass = new MovieSeriesDataModelClass();
                movieSeriesDataModelClass.setMovie_series_id(RecentAddedMovieList.get(counter).getStreamId());
                movieSeriesDataModelClass.setMovie_series_image(RecentAddedMovieList.get(counter).getStreamIcon());
                movieSeriesDataModelClass.setContainerExtension(RecentAddedMovieList.get(counter).getContainerExtension());
                movieSeriesDataModelClass.setName(RecentAddedMovieList.get(counter).getName());
                movieSeriesDataModelClass.setStreamType(AppConst.TypeMovie);
                movieSeriesDataModelClass.setPlot(movieDetialModelClassArrayList.get(0).getPlot());
                movieSeriesDataModelClass.setCast(movieDetialModelClassArrayList.get(0).getCast());
                movieSeriesDataModelClass.setDirector(movieDetialModelClassArrayList.get(0).getDirector());
                movieSeriesDataModelClass.setGenre(movieDetialModelClassArrayList.get(0).getGenre());
                movieSeriesDataModelClass.setReleaseDate(movieDetialModelClassArrayList.get(0).getReleasedate());
                movieSeriesDataModelClass.setRating(movieDetialModelClassArrayList.get(0).getRating());
                movieSeriesDataModelClass.setBackdropPath(movieDetialModelClassArrayList.get(0).getBackdropPath());
                movieSeriesList.add(movieSeriesDataModelClass);

                if (backdropMoviesSeriesDataBase != null) {
                    if (movieSeriesList != null && movieSeriesList.size() > 0) {
                       // The row is stored only when the detail carries a non-empty backdrop path.
                       // Movies without one are skipped but still advance counter.
                       if(movieDetialModelClassArrayList.get(0).getBackdropPath()!=null&&!movieDetialModelClassArrayList.get(0).getBackdropPath().isEmpty()){
                           backdropMoviesSeriesDataBase.AddAllBackdropPlayList(movieSeriesList);
                       }

                    }
                }

                // Advancing counter and calling collectBackdropData starts the next detail
                // request, so the callbacks drive the loop over the list.
                counter++;
                collectBackdropData();
            } else {
                counter++;
                collectBackdropData();
            }
        } catch (Exception e) {
            // Any exception while building or storing the row, such as counter falling outside the
            // list, skips that movie rather than stopping the walk.
            counter++;
            collectBackdropData();
        }


    }

    @Override
    public void getBackdropDataFailed(String msg) {

        // A failed detail request is treated like a movie with no backdrop: it is skipped and the
        // next one is fetched.
        counter++;
        collectBackdropData();

    }

    @Override
    public void OnFinish() {
        // Each refresh action gets its own toast. ACTION_ALREADY_DATALOADED shows none, and any
        // other action shows a toast only if count shows that onCreate fetched something.
        if (action != null && action.equalsIgnoreCase(AppConst.ACTION_DELETE_ONLY_MOVIE)) {
            UtilClass.showtoast(context, "Refreshed movies successfully");
        } else if (action != null && action.equalsIgnoreCase(AppConst.ACTION_DELETE_ONLY_SERIES)) {
            UtilClass.showtoast(context, "Refreshed series successfully");
        } else if (action != null && action.equalsIgnoreCase(AppConst.ACTION_ALREADY_DATALOADED)) {

        } else {
            if (count != 0) {
                UtilClass.showtoast(context, "Movies and Series updated successfully");
            }
        }

        // The dashboard is started and this activity finished, so the import screen is not left on
        // the back stack.
        startActivity(new Intent(ImportActivity.this, NewDashboardActivity.class));
        finish();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // A non-English language preference is re-applied whenever the screen pauses.
        if (!SharepreferenceDBHandler.getLanguage(this).equalsIgnoreCase("en")) {
            UtilClass.setLocale(this);
        }
    }

    // Fetches movie details one by one for backdrops; once done, stores series backdrops and finishes.
    public void collectBackdropData() {
        try {
            // If there are no recent movies, the method finishes at once. On that path series
            // backdrops are not stored and the backdrop flag stays "0".
            if (RecentAddedMovieList != null && RecentAddedMovieList.size() > 0) {
                // For example, with three recent movies, counter values 0, 1 and 2 each trigger
                // one detail request. After the third callback counter is 3, equal to the size, so
                // this branch runs.
                if (counter == RecentAddedMovieList.size()) {
                    // The flag is set before the series rows are written, so an exception below
                    // still leaves the backdrop step marked done.
                    SharepreferenceDBHandler.setBackdropDataApiStatus("1", context);
                    if (RecentAddedSeriesList != null && RecentAddedSeriesList.size() > 0) {

                        ArrayList<MovieSeriesDataModelClass> movieSeriesList = new ArrayList<>();
                        for (int d = 0; d < RecentAddedSeriesList.size(); d++) {
                            // Series backdrop data comes from the stored series rows themselves,
                            // so no further request is made. Entries without a backdrop path are
                            // left out.
                            if (RecentAddedSeriesList.get(d).getBackdropPath() != null && !RecentAddedSeriesList.get(d).getBackdropPath().isEmpty()) {
                                MovieSeriesDataModelClass movieSeriesDataModelClass = new MovieSeriesDataModelClass();
                                movieSeriesDataModelClass.setYoutubeTrailer(RecentAddedSeriesList.get(d).getYoutubeTrailer());
                                movieSeriesDataModelClass.setBackdropPath(RecentAddedSeriesList.get(d).getBackdropPath());
                                movieSeriesDataModelClass.setRating(RecentAddedSeriesList.get(d).getRating());
                                movieSeriesDataModelClass.setReleaseDate(RecentAddedSeriesList.get(d).getReleaseDate());
                                movieSeriesDataModelClass.setGenre(RecentAddedSeriesList.get(d).getGenre());
                                movieSeriesDataModelClass.setDirector(RecentAddedSeriesList.get(d).getDirector());
                                movieSeriesDataModelClass.setCast(RecentAddedSeriesList.get(d).getCast());
                                movieSeriesDataModelClass.setPlot(RecentAddedSeriesList.get(d).getPlot());
                                movieSeriesDataModelClass.setStreamType(AppConst.TypeSeries);
                                movieSeriesDataModelClass.setMovie_series_id(RecentAddedSeriesList.get(d).getSeriesId());
                                movieSeriesDataModelClass.setName(RecentAddedSeriesList.get(d).getName());
                                movieSeriesDataModelClass.setMovie_series_image(RecentAddedSeriesList.get(d).getCover());
                                movieSeriesList.add(movieSeriesDataModelClass);
                            }
                        }
                        if (context != null) {
                            BackdropMoviesSeriesDataBase backdropMoviesSeriesDataBase = new BackdropMoviesSeriesDataBase(context);
                            if (backdropMoviesSeriesDataBase != null) {
                                if (movieSeriesList != null && movieSeriesList.size() > 0) {
                                    // All qualifying series are inserted in one call, while movies
                                    // are inserted one row per detail callback.
                                    backdropMoviesSeriesDataBase.AddAllBackdropPlayList(movieSeriesList);
                                }
                            }
                        }
                    }

                    OnFinish();
                } else {
                    // A new CommonApi is built for each detail request with this activity as the
                    // callback target, so the answer arrives in getAllBackdropData or
                    // getBackdropDataFailed.
                    int moviestreamId = RecentAddedMovieList.get(counter).getStreamId();
                    CommonApi commonApi = new CommonApi(context, this);
                    commonApi.HitMovieDetailApiForBackDrop(moviestreamId, null);
                }

            } else {
                OnFinish();
            }
        } catch (Exception e) {
            // Any error during the walk ends the import and moves to the dashboard instead of
            // leaving the screen waiting.
            OnFinish();
        }


    }

    public void setDataLoadingDate() {
        String time = UtilClass.getdataAndTime();
        // The time is saved only when the string is non-empty; otherwise any earlier stored date
        // stays in place.
        if (time != null && !time.isEmpty()) {
            SharepreferenceDBHandler.setDataLoadingDate(time, context);
        }
    }
}
