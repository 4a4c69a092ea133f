/*
 * Three-level model of the bundled region data: a province holds a list of cities, and each city
 * holds a list of areas. The getters return the lists as they are, so each list is null if it was
 * never filled.
 */
package com.brisanor.android.bean;

import java.util.List;

/**
 * assets/citydata.json 中的一个省：省名和下属的市，每个市再列出下属的区县。
 * 文件是这些省组成的 JSON 数组。
 */
public class ProvinceData {

    private String name;
    private List<City> city;

    public String getName() {
        return name;
    }

    public List<City> getCity() {
        return city;
    }

    public static class City {

        private String name;
        private List<Area> area;

        public String getName() {
            return name;
        }

        public List<Area> getArea() {
            return area;
        }

        /**
         * The lowest level, which holds only a name.
         */
        public static class Area {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
