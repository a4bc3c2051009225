/*
 * Builds one day's festival list by turning the almanac day into the lunar library's Solar and
 * Lunar. It then appends groups in a fixed order: solar, lunar, Buddhist, Taoist, then the solar
 * term. Each Options flag gates its own group, and the Buddhist flag gates the Taoist days too.
 */
package com.velviria.feast.core;

import com.nlf.calendar.Foto;
import com.nlf.calendar.FotoFestival;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.TaoFestival;
import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The festivals of a day, from cn.6tail:lunar: solar festivals (国内 / 国际), lunar (传统) ones,
 * Buddhist and Taoist days, and the solar term. Ids: solar 10000+month*100+day, lunar
 * 20000+month*100+day, Buddhist 30000+..., Taoist 40000+..., solar terms 900+term index (the
 * almanac's picture ids).
 */
public class FestivalCalculator {

    /** Which kinds of festival to list. */
    public static class Options {
        public boolean westernFestival = true;
        public boolean buddhistFestival = true;
        public boolean lunarFestival = true;
        public boolean solarTerm = true;
        public boolean solarFestival = true;
    }

    /** Solar festivals counted as international (西方) ones. */
    private static final List<String> WESTERN = Arrays.asList("情人节", "愚人节", "万圣节前夜", "万圣节", "平安夜", "圣诞节",
            "母亲节", "父亲节", "感恩节");

    private final int type;
    private final int region;

    public FestivalCalculator(int type, int region) {
        this.type = type;
        this.region = region;
    }

    public List<Feast> getFestivals(HuangLi day, Options options) {
        List<Feast> list = new ArrayList<>();
        // Adding one gives the 1-12 month that Solar.fromYmd expects.
        Solar solar = Solar.fromYmd(day.solarYear, day.solarMonth + 1, day.solarDay);
        Lunar lunar = solar.getLunar();
        // Example: solarMonth 1 and solarDay 14 give 10000 + 200 + 14 = 10214.
        int solarId = 10000 + (day.solarMonth + 1) * 100 + day.solarDay;
        // Leap months come back negative, so abs gives them the same number as the ordinary month:
        // leap month 4, day 8 gives 408 and a lunar festival id of 20408.
        int lunarDate = Math.abs(lunar.getMonth()) * 100 + lunar.getDay();
        if (options.solarFestival || options.westernFestival) {
            for (String name : solar.getFestivals()) {
                // Membership in WESTERN decides both the flag a name needs and its type. A name
                // such as 圣诞节 needs westernFestival and gets type 0; any other name needs
                // solarFestival and gets type 1.
                boolean western = WESTERN.contains(name);
                if (western ? options.westernFestival : options.solarFestival) {
                    list.add(new Feast(solarId, 0, western ? 0 : 1, 0, name));
                }
            }
        }
        if (options.lunarFestival) {
            for (String name : lunar.getFestivals()) {
                list.add(new Feast(20000 + lunarDate, 0, 2, 1, name));
            }
        }
        if (options.buddhistFestival) {
            Foto foto = Foto.fromLunar(lunar);
            for (FotoFestival f : foto.getFestivals()) {
                list.add(new Feast(30000 + lunarDate, 1, 4, 1, f.getName()));
            }
            for (TaoFestival f : lunar.getTao().getFestivals()) {
                list.add(new Feast(40000 + lunarDate, 1, 3, 1, f.getName()));
            }
        }
        // A jieqi of -1 means the day has no solar term. Otherwise it indexes
        // HuangLiFactory.JIEQI, and the id is 900 plus that index.
        if (options.solarTerm && day.jieqi != -1) {
            list.add(new Feast(900 + day.jieqi, 0, 5, 0, HuangLiFactory.JIEQI.get(day.jieqi)));
        }
        return list;
    }
}
