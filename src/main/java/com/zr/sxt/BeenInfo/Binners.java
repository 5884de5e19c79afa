package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * The banners: each an image and the page it opens.
 */
public class Binners extends BaseResponse<List<Binners.Binner>> {
    public static class Binner {
        public String img;
        public String url;
    }
}
