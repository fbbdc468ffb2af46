// Stands in for the AMap search SDK's place search. The remote service cannot be had: places come
// from the stand-in city (StandInCity). A place matches when every word of the keyword is in its
// title, type or address; title matches rank first. A query for another city with the city limit on
// finds nothing and suggests the stand-in city where it has matches. Pages count from 0.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInCity;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    /** Searches now and answers the listener on the main thread. */
    public void searchPOIAsyn() {
        // Unlike the SDK, which searches on a worker thread, the search here runs on the caller's
        // thread and blocks it until done; only the listener call is posted to the main thread.
        final OnPoiSearchListener target = listener;
        PoiResult result = null;
        int code;
        try {
            result = searchPOI();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        if (target != null) {
            final PoiResult answer = result;
            final int answerCode = code;
            new Handler(Looper.getMainLooper()).post(() -> target.onPoiSearched(answer, answerCode));
        }
    }

    public PoiResult searchPOI() throws AMapException {
        Query q = query;
        if (q == null || TextUtils.isEmpty(q.getQueryString()) && TextUtils.isEmpty(q.getCategory())) {
            throw new AMapException("no keyword", AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
        }
        StandInCity city = StandInCity.get();
        List<StandInCity.Place> found = match(city, q);
        if (!city.matches(q.getCity()) && q.getCityLimit()) {
            List<SuggestionCity> suggestions = new ArrayList<>();
            if (!found.isEmpty()) {
                suggestions.add(new SuggestionCity(city.name, city.citycode, city.adcode, found.size()));
            }
            return new PoiResult(q, 0, new ArrayList<>(), suggestions);
        }
        int size = q.getPageSize();
        int page = Math.max(0, q.getPageNum());
        int pageCount = (found.size() + size - 1) / size;
        ArrayList<PoiItem> items = new ArrayList<>();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            items.add(PoiItem.of(city, found.get(i)));
        }
        return new PoiResult(q, pageCount, items, new ArrayList<>());
    }

    private static List<StandInCity.Place> match(StandInCity city, Query q) {
        String keyword = q.getQueryString() == null ? "" : q.getQueryString().trim().toLowerCase(Locale.ROOT);
        String[] words = keyword.isEmpty() ? new String[0] : keyword.split("\\s+");
        String category = q.getCategory() == null ? "" : q.getCategory().trim();
        List<StandInCity.Place> titleHits = new ArrayList<>();
        List<StandInCity.Place> otherHits = new ArrayList<>();
        for (StandInCity.Place place : city.places) {
            String title = place.title.toLowerCase(Locale.ROOT);
            String all = title + " " + place.type.toLowerCase(Locale.ROOT) + " " + place.address.toLowerCase(Locale.ROOT);
            if (!category.isEmpty() && !place.type.contains(category)) {
                continue;
            }
            boolean inAll = true;
            boolean inTitle = true;
            for (String word : words) {
                inAll &= all.contains(word);
                inTitle &= title.contains(word);
            }
            if (inTitle) {
                titleHits.add(place);
            } else if (inAll) {
                otherHits.add(place);
            }
        }
        Collections.sort(titleHits, (a, b) -> Integer.compare(a.title.length(), b.title.length()));
        titleHits.addAll(otherHits);
        return titleHits;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String queryString, String category) {
            this(queryString, category, null);
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        /** Sizes below 1 keep the default of 20. */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize < 1 ? 20 : pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }
}
