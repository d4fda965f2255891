/*
 * Scrapes one page of a board listing over HTTP and turns each list entry into a HotDeal,
 * returning the list as the coroutine's result. invokeSuspend fetches and parses the page with
 * Jsoup, then walks every li under the listing's ul. Each entry is parsed inside its own try, so a
 * malformed one is logged and skipped while the rest survive. If the fetch or the page-level
 * selection throws, the whole call logs the error and returns an empty list instead.
 */
package app.datasource;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.model.HotDeal;

import modules.HostSettings;

import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import timber.log.Timber;

import kotlin.Result;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 뽐뿌 음식 게시판 크롤링
 */
@DebugMetadata(c = "com.mivivia.cosmetics.data.datasource.WebCrawlerDataSource$getPpomppuFoodItems$2", f = "WebCrawlerDataSource.kt", l = {}, m = "invokeSuspend")
public final class PpomppuFoodScrapeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int page;

    public final HotDealDataSource dataSource;

    @Override
    public final Object invoke(Object scope, Object completion) {
        PpomppuFoodScrapeCoroutine ppomppuFoodScrapeCoroutine = new PpomppuFoodScrapeCoroutine(this.dataSource, this.page, (Continuation) completion);
        return ppomppuFoodScrapeCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object items;
        Object itemResult;
        ResultKt.throwOnFailure(result);
        String url = HostSettings.baseUrl() + "new/bbs_list.php?id=ppomppu&category=13&page=" + this.page;
        try {
            // Jsoup's get blocks the calling thread until the page is downloaded and parsed. The
            // class selector matches the attribute value exactly, so a ul carrying extra classes
            // is not picked up.
            ArrayList listItems = ((HttpConnection) Jsoup.connect(url)).get().select("ul[class=bbsList_new]").select("li");
            ArrayList arrayList = new ArrayList();
            Iterator it = listItems.iterator();
            while (it.hasNext()) {
                Element element = (Element) it.next();
                try {
                    String tag = "";
                    String href = element.select("a").attr("href");
                    // Removing the leading "/new/" means the prefix is added back exactly once
                    // when the link is built below.
                    if (StringsKt.startsWith(href, "/new/", false)) {
                        href = href.substring(5);
                    }
                    Elements thumbnails = element.select("div.thmb_N");
                    // an empty thumbnail list fails this item through the null receiver
                    String imageUrl = (thumbnails.isEmpty() ? null : (Element) thumbnails.get(0)).select("img").attr("src");
                    String originalTitle = element.select("span.cont").text();
                    // For "[Mart] Ramen 5pcs", tagStart is 1 and tagEnd is 5, giving tag "Mart"
                    // and, after the trim, title "Ramen 5pcs". Without a ']', tagEnd is -1 and the
                    // whole text becomes the title with an empty tag.
                    int tagStart = StringsKt.indexOf(originalTitle, '[', 0, false) + 1;
                    int tagEnd = StringsKt.indexOf(originalTitle, ']', 0, false);
                    if (tagStart != 0 && tagEnd != -1) {
                        tag = originalTitle.substring(tagStart, tagEnd);
                    }
                    String titleRest = originalTitle.substring(tagEnd + 1);
                    String title = StringsKt.trim((CharSequence) titleRest).toString();
                    String time = element.select("li.exp").select("time").text();
                    // The search for "no=" starts at index 20, and the id runs to the next '&'.
                    // For "view.php?id=ppomppu&no=12345&page=1", idStart is 23 and the id is
                    // 12345. A missing '&' or a non-numeric id throws, and the item is skipped.
                    int idStart = StringsKt.indexOf(href, "no=", 20, false) + 3;
                    String idText = href.substring(idStart, StringsKt.indexOf(href, "&", idStart, false));
                    Integer id = Integer.valueOf(idText);
                    boolean hasExtraLabels = element.select("li.title").select("span").size() > 2;
                    int intValue = id.intValue();
                    if (!StringsKt.startsWith(imageUrl, "http", false)) {
                        imageUrl = "https:" + imageUrl;
                    }
                    // The tag list always has two entries: the bracket tag, which may be empty,
                    // and a fixed source label.
                    itemResult = new HotDeal(intValue, title, imageUrl, time, HostSettings.baseUrl() + "new/" + href, hasExtraLabels, CollectionsKt.listOf(new String[]{tag, "뽐뿌"}));
                } catch (Throwable th) {
                    itemResult = ResultKt.createFailure(th);
                }
                // Failures are logged and then turned into null, so the item is left out of the
                // list.
                Throwable failure = itemResult instanceof Result.Failure ? ((Result.Failure) itemResult).exception : null;
                if (failure != null) {
                    Timber.Forest.e(failure);
                }
                if (itemResult instanceof Result.Failure) {
                    itemResult = null;
                }
                HotDeal ppomppuFoodItem = (HotDeal) itemResult;
                if (ppomppuFoodItem != null) {
                    arrayList.add(ppomppuFoodItem);
                }
            }
            items = arrayList;
        } catch (Exception e) {
            Timber.Forest.e(e);
            items = EmptyList.INSTANCE;
        }
        return items;
    }

    public PpomppuFoodScrapeCoroutine(HotDealDataSource webCrawlerDataSource, int page, Continuation<? super PpomppuFoodScrapeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dataSource = webCrawlerDataSource;
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PpomppuFoodScrapeCoroutine(this.dataSource, this.page, (Continuation) completion);
    }
}
