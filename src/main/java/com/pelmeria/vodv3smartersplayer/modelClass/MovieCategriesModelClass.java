package com.pelmeria.vodv3smartersplayer.modelClass;

import com.google.gson.annotations.SerializedName;

/**
 * A movie category of the panel, read by Gson from get_vod_categories.
 */
public class MovieCategriesModelClass {
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("parent_id")
    private String parentId;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getParentId() {
        return parentId;
    }
}
