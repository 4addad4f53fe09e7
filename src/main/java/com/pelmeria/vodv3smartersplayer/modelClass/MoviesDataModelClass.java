package com.pelmeria.vodv3smartersplayer.modelClass;

import com.google.gson.annotations.SerializedName;

/**
 * A movie stream of the panel, read by Gson from get_vod_streams and back from MoviesDataBase.
 */
public class MoviesDataModelClass {
    @SerializedName("num")
    private Integer num;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_id")
    private Integer streamId;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("rating")
    private String rating;
    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("container_extension")
    private String containerExtension;

    public Integer getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStreamId() {
        return streamId;
    }

    public void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getRating() {
        return rating;
    }

    public String getAdded() {
        return added;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }
}
