package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * The banners: each an image and the page it opens.
 */
public class Binners {
    private String code;
    private String message;
    private List<Binner> content;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Binner> getContent() {
        return content;
    }

    public static class Binner {
        public String img;
        public String url;
    }
}
