/*
 * Pairs one lunch with one dinner, both built in code rather than parsed. Lunch and Dinner add
 * nothing to Meal but their type, so a lunch cannot be passed where a dinner is expected. Meal's
 * constructor is package-private, so code outside this package makes meals only through the two
 * subclasses. The image list is kept by reference, not copied.
 */
package com.zr.sxt.BeenInfo;

import java.util.List;

/**
 * One day's lunch and dinner.
 */
public class RecipesInfo {
    private Lunch lunch;
    private Dinner dinner;

    public RecipesInfo(Lunch lunch, Dinner dinner) {
        this.lunch = lunch;
        this.dinner = dinner;
    }

    public Lunch getLunch() {
        return lunch;
    }

    public Dinner getDinner() {
        return dinner;
    }

    public static class Lunch extends Meal {
        public Lunch(String name, List<String> imgs) {
            super(name, imgs);
        }
    }

    public static class Dinner extends Meal {
        public Dinner(String name, List<String> imgs) {
            super(name, imgs);
        }
    }

    public static class Meal {
        private String name;
        private List<String> imgs;

        Meal(String name, List<String> imgs) {
            this.name = name;
            this.imgs = imgs;
        }

        public String getName() {
            return name;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
