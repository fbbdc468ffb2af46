// Stand-in for NewbieGuide's (com.app.hubert.guide) HighlightOptions: what is drawn over a highlight and the guide
// layouts placed beside it.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

import java.util.ArrayList;
import java.util.List;

public class HighlightOptions {
    OnHighlightDrewListener onHighlightDrewListener;
    final List<RelativeGuide> relativeGuides = new ArrayList<>();

    public OnHighlightDrewListener getOnHighlightDrewListener() {
        return onHighlightDrewListener;
    }

    public List<RelativeGuide> getRelativeGuides() {
        return relativeGuides;
    }

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            options.onHighlightDrewListener = listener;
            return this;
        }

        public Builder addRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuides.add(relativeGuide);
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
