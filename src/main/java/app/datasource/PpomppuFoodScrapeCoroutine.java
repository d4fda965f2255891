package app.datasource;

import app.detail.coroutines.g0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import model.PpomppuFoodItem;

import xf.o_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 뽐뿌 음식 게시판 크롤링
 */
@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.WebCrawlerDataSource$getPpomppuFoodItems$2", f = "WebCrawlerDataSource.kt", l = {}, m = "invokeSuspend")
public final class PpomppuFoodScrapeCoroutine extends SuspendLambda implements Function2 {

    public final int page;

    public final WebCrawlerDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        PpomppuFoodScrapeCoroutine ppomppuFoodScrapeCoroutine = new PpomppuFoodScrapeCoroutine(this.dataSource, this.page, (Continuation) completion);
        return ppomppuFoodScrapeCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object items;
        Object itemResult;
        g0_2.F(result);
        String url = "https://m.ppomppu.co.kr/new/bbs_list.php?id=ppomppu&category=13&page=" + this.page;
        try {
            ArrayList listItems = ((ci.c_2) bi.d_2.a(url)).b().P("ul[class=bbsList_new]").e("li");
            ArrayList arrayList = new ArrayList();
            Iterator it = listItems.iterator();
            while (it.hasNext()) {
                ei.h_2 element = (ei.h_2) it.next();
                try {
                    String tag = "";
                    String href = element.P("a").d("href");
                    if (og.j_2.J(href, "/new/")) {
                        href = href.substring(5);
                    }
                    gi.c_2 thumbnails = element.P("div.thmb_N");
                    // an empty thumbnail list fails this item through the null receiver
                    String imageUrl = (thumbnails.isEmpty() ? null : (ei.h_2) thumbnails.get(0)).P("img").d("src");
                    String originalTitle = element.P("span.cont").g();
                    int tagStart = og.n_2.O(originalTitle, '[', 0, false, 6) + 1;
                    int tagEnd = og.n_2.O(originalTitle, ']', 0, false, 6);
                    if (tagStart != -1 && tagEnd != -1) {
                        tag = originalTitle.substring(tagStart, tagEnd);
                    }
                    String titleRest = originalTitle.substring(tagEnd + 1);
                    String title = og.n_2.b0(titleRest).toString();
                    String time = element.P("li.exp").e("time").g();
                    int idStart = og.n_2.P(href, "no=", 20, false, 4) + 3;
                    String idText = href.substring(idStart, og.n_2.P(href, "&", idStart, false, 4));
                    Integer id = Integer.valueOf(idText);
                    boolean hasExtraLabels = element.P("li.title").e("span").size() > 2;
                    int intValue = id.intValue();
                    if (!og.j_2.J(imageUrl, "http")) {
                        imageUrl = "https:" + imageUrl;
                    }
                    itemResult = new PpomppuFoodItem(intValue, title, imageUrl, time, "https://m.ppomppu.co.kr/new/" + href, hasExtraLabels, g0_2.s(new String[]{tag, "뽐뿌"}));
                } catch (Throwable th) {
                    itemResult = g0_2.h(th);
                }
                Throwable failure = wf.i_2.a(itemResult);
                if (failure != null) {
                    ji.a_2.a.d(failure);
                }
                if (itemResult instanceof wf.i_2.a_2) {
                    itemResult = null;
                }
                PpomppuFoodItem ppomppuFoodItem = (PpomppuFoodItem) itemResult;
                if (ppomppuFoodItem != null) {
                    arrayList.add(ppomppuFoodItem);
                }
            }
            items = arrayList;
        } catch (Exception e) {
            ji.a_2.a.d(e);
            items = o_2.y;
        }
        return items;
    }

    public PpomppuFoodScrapeCoroutine(WebCrawlerDataSource webCrawlerDataSource, int page, Continuation<? super PpomppuFoodScrapeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = webCrawlerDataSource;
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PpomppuFoodScrapeCoroutine(this.dataSource, this.page, (Continuation) completion);
    }
}
