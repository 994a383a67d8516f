package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.ralvadex.search.bean.SearchResultBean;
import com.ralvadex.search.bean.UsedCarThinkBean;
import com.ralvadex.search.utils.ParamsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchApiTest {

    @Test
    public void aKeywordFindsItsSeriesWithItsUsedCarsAndTheArticlesOnIt() throws Exception {
        StandInNetwork.start();
        ParamsBuilder params = new ParamsBuilder()
                .add("type", 0)
                .add("keyword", "朗逸")
                .add("pageindex", 1)
                .add("pagesize", 20)
                .add("cityid", "201");

        SearchResultBean result = HttpApi.create(SearchApi.class)
                .searchResults(ApiUrls2.SEARCH_URL, params.getParams()).blockingFirst().data;

        assertEquals(1, result.carData.size());
        assertEquals(2370, result.carData.get(0).serialId);
        assertEquals("5.60-7.58万", result.carData.get(0).priceRange);
        assertEquals(2, result.serialData.usedCarList.size());
        assertEquals(50001, result.informationData.get(0).id);
        assertEquals("朗逸", result.words[0]);
    }

    @Test
    public void suggestionsAreTheBrandsAndSeriesStartingWithTheText() throws Exception {
        StandInNetwork.start();

        UsedCarThinkBean think = HttpApi.create(SearchApi.class).getUsedCarSuggest("rav").blockingFirst().data;

        assertEquals(1, think.list.size());
        assertEquals(3152, think.list.get(0).id);
    }
}
