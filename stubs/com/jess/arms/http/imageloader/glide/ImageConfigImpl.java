// Stand-in for MVPArms' glide ImageConfigImpl (com.jess.arms.http.imageloader.glide): what to load
// into which view, with placeholder and error pictures.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * This stub keeps only the address, view, placeholder, error picture and memory clearing, while
 * MVPArms' ImageConfigImpl also carries options such as the cache strategy and disk-cache
 * clearing.
 */
public class ImageConfigImpl {
    final String url;
    final ImageView imageView;
    final int placeholder;
    final int errorPic;
    final boolean clearMemory;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.clearMemory = builder.clearMemory;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public boolean isClearMemory() {
        return clearMemory;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private boolean clearMemory;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder isClearMemory(boolean clearMemory) {
            this.clearMemory = clearMemory;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
