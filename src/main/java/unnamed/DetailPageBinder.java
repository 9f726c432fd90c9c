/*
 * Fills a commodity detail page from a loaded DetailData. It first copies the link actions, image
 * URLs and gallery list onto the view, because the click listeners created here read them back
 * from the view on each tap. It then fills the title, prices, tag, stock, count, banner and ad
 * buttons, shop block, promotion, gallery and share button, hiding a section when its data is
 * empty or its action is missing. It finishes by passing the view's page data to the activity's
 * updatePageData.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.CommodityDetailPageView;

public final class DetailPageBinder implements Runnable {
    /**
     * These package-private fields are read by the click listeners that run creates.
     */
    final DetailData data;
    final CommodityDetailPageView view;
    final Activity activity;

    public DetailPageBinder(CommodityDetailPageView paramCommodityDetailPageView,
            DetailData paramDetailData,Activity activity) {
        this.view = paramCommodityDetailPageView;
        this.data = paramDetailData;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A null data skips every widget update but still reaches the updatePageData call at the
        // end.
        if (this.data != null) {
            // These setters run before any widget is touched, because the later checks
            // (getBannerAction, getImageUrls and the others) and every listener read these values
            // back from the view.
            CommodityDetailPageView.setBannerAction(this.view, this.data.info.link);
            CommodityDetailPageView.setShopAction(this.view, this.data.shop.link);
            CommodityDetailPageView.setImageUrls(this.view, this.data.info.imageUrls);
            CommodityDetailPageView.setAdAction(this.view, this.data.ad.link);
            CommodityDetailPageView.setPromoAction(this.view, this.data.promo.link);
            CommodityDetailPageView.setGalleryItems(this.view, this.data.gallery);
            if (this.data.info != null) {
                // Element 0 of the image URL array is the main image. An empty string leaves the
                // image view and its click listener untouched.
                if (!CommodityDetailPageView.getImageUrls(this.view)[0].equals("")) {
                    // The image is square and 95% of the screen width, computed with integer math.
                    // A 720 px wide screen gives 720 * 95 / 100 = 684, so width, height and the
                    // requested image size are all 684.
                    int size = CommodityDetailPageView.getActivity(this.view).screenWidth * 95 / 100;
                    CommodityDetailPageView.getImageView(this.view).getLayoutParams().width = size;
                    CommodityDetailPageView.getImageView(this.view).getLayoutParams().height = size;
                    // The loader gets the sized URL from ApiClient.buildImageUrl and the
                    // activity's default bitmap as placeholder, with the same square size as both
                    // target width and height.
                    CommodityDetailPageView.getActivity(this.view).imageLoader.loadImage(
                            this.activity, ApiClient.buildImageUrl(this.activity,
                                    CommodityDetailPageView.getImageUrls(this.view)[0], size, size),
                            CommodityDetailPageView.getImageView(this.view),
                            CommodityDetailPageView.getActivity(this.view).defaultImage, size, size, null, 0);
                    // Tapping the main image opens the album; this listener is set only when there
                    // is a main image URL.
                    CommodityDetailPageView.getImageView(this.view).setOnClickListener(
                    		new AlbumOpenClickListener(this));
                }
                // When their field is empty, title, subtitle and price keep whatever text the
                // layout already had, while old price, tag, stock and count are hidden instead.
                if (!this.data.info.title.equals("")) {
                    CommodityDetailPageView.getTitleView(this.view).setText(this.data.info.title);
                }
                if (!this.data.info.subtitle.equals("")) {
                    CommodityDetailPageView.getSubtitleView(this.view).setText(this.data.info.subtitle);
                }
                if (!this.data.info.price.equals("")) {
                    CommodityDetailPageView.getPriceView(this.view).setText(this.data.info.price);
                }
                // A non-empty old price is shown struck through. setFlags replaces the paint's
                // flags outright, so any other flags on that paint are dropped.
                if (!this.data.info.oldPrice.equals("")) {
                    CommodityDetailPageView.getOldPriceView(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getOldPriceView(this.view).setText(this.data.info.oldPrice);
                    // strike through the old price
                    CommodityDetailPageView.getOldPriceView(this.view).getPaint()
                            .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    CommodityDetailPageView.getOldPriceView(this.view).setVisibility(View.GONE);
                }
                if (!this.data.info.tag.equals("")) {
                    CommodityDetailPageView.getTagView(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getTagView(this.view).setText(this.data.info.tag);
                } else {
                    CommodityDetailPageView.getTagView(this.view).setVisibility(View.GONE);
                }
                if (!this.data.info.stock.equals("")) {
                    CommodityDetailPageView.getStockView(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getStockView(this.view).setText(this.data.info.stock);
                } else {
                    CommodityDetailPageView.getStockView(this.view).setVisibility(View.GONE);
                }
                if (!this.data.info.count.equals("")) {
                    CommodityDetailPageView.getCountView(this.view).setVisibility(View.VISIBLE);
                    CommodityDetailPageView.getCountView(this.view).setText(this.data.info.count);
                } else {
                    CommodityDetailPageView.getCountView(this.view).setVisibility(View.GONE);
                }
                // The banner button needs both a button description and a stored banner action; if
                // either is missing, the button is hidden.
                if ((this.data.info.button != null) && (CommodityDetailPageView.getBannerAction(this.view) != null)) {
                    if (this.data.info.button.visible) {
                        CommodityDetailPageView.getBannerView(this.view).setVisibility(View.VISIBLE);
                        CommodityDetailPageView.getBannerView(this.view).setClickable(true);
                        CommodityDetailPageView.getBannerTextView(this.view).setText(
                                this.data.info.button.text);
                        // A disabled button still shows its text, but it gets the style 0
                        // background and no new click listener.
                        if (!this.data.info.button.disabled) {
                            // style picks one of three backgrounds. Any value other than 0, 1 or 2
                            // leaves the current background in place but still attaches the click
                            // listener.
                            switch (this.data.info.button.style) {
                                case 0:
                                    CommodityDetailPageView.getBannerView(this.view)
                                            .setBackgroundResource(R.drawable.banner_button_style0);
                                    break;
                                case 1:
                                    CommodityDetailPageView.getBannerView(this.view)
                                            .setBackgroundResource(R.drawable.banner_button_style1);
                                    break;
                                case 2:
                                    CommodityDetailPageView.getBannerView(this.view)
                                            .setBackgroundResource(R.drawable.banner_button_style2);
                                    break;
                            }
                            CommodityDetailPageView.getBannerView(this.view).setOnClickListener(
                                    new BannerActionClickListener(this));
                        } else {
                            CommodityDetailPageView.getBannerView(this.view)
                                    .setBackgroundResource(R.drawable.banner_button_style0);
                        }
                    } else {
                        // visible set to false hides the button even when an action exists.
                        CommodityDetailPageView.getBannerView(this.view).setVisibility(View.GONE);
                    }
                } else {
                    CommodityDetailPageView.getBannerView(this.view).setVisibility(View.GONE);
                }
                // The shop block appears only when the shop has a name. Address and phone keep the
                // layout text when they are empty.
                if (this.data.shop.name.equals("")) {
                    CommodityDetailPageView.getShopView(this.view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getShopView(this.view).setVisibility(View.VISIBLE);
                    if (!this.data.shop.name.equals("")) {
                        CommodityDetailPageView.getShopNameView(this.view).setText(
                                this.data.shop.name);
                    }
                    if (!this.data.shop.address.equals("")) {
                        CommodityDetailPageView.getShopAddressView(this.view).setText(
                                this.data.shop.address);
                    }
                    if (!this.data.shop.phone.equals("")) {
                        CommodityDetailPageView.getShopPhoneView(this.view).setText(
                                this.data.shop.phone);
                    }
                    // The whole shop block becomes clickable only when a shop action exists.
                    if (CommodityDetailPageView.getShopAction(this.view) != null) {
                        CommodityDetailPageView.getShopView(this.view).setOnClickListener(
                        		new ShopLinkClickListener(this));
                    }
                }
                // The ad button follows the banner button's rules: it needs both a description and
                // an action, visible controls display, and disabled gets style 0 with no new
                // listener.
                if ((this.data.ad.button != null)
                        && (CommodityDetailPageView.getAdAction(this.view) != null)) {
                    if (this.data.ad.button.visible) {
                        CommodityDetailPageView.getAdView(this.view).setVisibility(View.VISIBLE);
                        CommodityDetailPageView.getAdView(this.view).setClickable(true);
                        CommodityDetailPageView.getAdTextView(this.view).setText(
                                this.data.ad.button.text);
                        if (!this.data.ad.button.disabled) {
                            switch (this.data.ad.button.style) {
                                case 0:
                                    CommodityDetailPageView.getAdView(this.view)
                                            .setBackgroundResource(R.drawable.banner_button_style0);
                                    break;
                                case 1:
                                    CommodityDetailPageView.getAdView(this.view)
                                            .setBackgroundResource(R.drawable.banner_button_style1);
                                    break;
                                case 2:
                                    CommodityDetailPageView.getAdView(this.view)
                                            .setBackgroundResource(R.drawable.banner_button_style2);
                                    break;
                            }
                            CommodityDetailPageView.getAdView(this.view).setOnClickListener(
                            		new AdClickListener(this));
                        } else {
                            CommodityDetailPageView.getAdView(this.view).setBackgroundResource(
                                    R.drawable.banner_button_style0);
                        }
                    } else {
                        CommodityDetailPageView.getAdView(this.view).setVisibility(View.GONE);
                    }
                } else {
                    CommodityDetailPageView.getAdView(this.view).setVisibility(View.GONE);
                }
                // The promotion block is shown only when it has text.
                if (this.data.promo.text.equals("")) {
                    CommodityDetailPageView.getPromoView(this.view).setVisibility(View.GONE);
                } else {
                    CommodityDetailPageView.getPromoView(this.view).setVisibility(View.VISIBLE);
                    // An empty promo image URL leaves the promo image view as it was.
                    if (!this.data.promo.imageUrl.equals("")) {
                        // The requested promo image is square, sized from the promo image view's
                        // current width passed through CommonUtil.dipToPx.
                        int size = CommonUtil.dipToPx(this.activity, CommodityDetailPageView
                                .getPromoImageView(this.view).getWidth());
                        CommodityDetailPageView.getActivity(this.view).imageLoader.loadImage(
                                this.activity,
                                ApiClient.buildImageUrl(this.activity, this.data.promo.imageUrl, size, size),
                                CommodityDetailPageView.getPromoImageView(this.view),
                                CommodityDetailPageView.getActivity(this.view).defaultImage, size, size, null,
                                0);
                    }
                    if (!this.data.promo.text.equals("")) {
                        CommodityDetailPageView.getPromoTextView(this.view).setText(
                                this.data.promo.text);
                    }
                    if (!this.data.promo.icon.equals("")) {
                        // a bundled drawable if one has that name, else load it as an image url
                        int res = CommonUtil.getIconId(
                                CommodityDetailPageView.getActivity(this.view),
                                this.data.promo.icon);
                        // A remote icon is requested at the icon view's current width and height,
                        // with format png.
                        if (res == 0) {
                            CommodityDetailPageView.getActivity(this.view).imageLoader.loadImage(this.activity,
                                    this.data.promo.icon,
                                    CommodityDetailPageView.getPromoIconView(this.view),
                                    CommodityDetailPageView.getActivity(this.view).defaultImage,
                                    CommodityDetailPageView.getPromoIconView(this.view).getWidth(),
                                    CommodityDetailPageView.getPromoIconView(this.view)
                                            .getHeight(), "png", 1);
                        } else {
                            // A matched bundled icon is set directly, with no network load.
                            CommodityDetailPageView.getPromoIconView(this.view)
                                    .setImageResource(res);
                        }
                    }
                    // The promotion area is clickable only when a promo action is stored.
                    if (CommodityDetailPageView.getPromoAction(this.view) != null) {
                        CommodityDetailPageView.getPromoClickView(this.view).setOnClickListener(
                        		new PromotionClickListener(this));
                    }
                }
                // The gallery shows only when the list is non-null and non-empty and its first
                // entry has an image URL; later entries are not checked here.
                if ((this.data.gallery != null) && (this.data.gallery.size() != 0)
                        && (!this.data.gallery.get(0).imageUrl.equals(""))) {
                    CommodityDetailPageView.getGalleryContainer(this.view).setVisibility(View.VISIBLE);
                    // The adapter reads its items from the view, which is why setGalleryItems ran
                    // at the top of this method.
                    ImageGalleryAdapter adapter = new ImageGalleryAdapter(this.view,
                            CommodityDetailPageView.getActivity(this.view));
                    CommodityDetailPageView.getGalleryList(this.view).setAdapter(adapter);
                } else {
                    CommodityDetailPageView.getGalleryContainer(this.view).setVisibility(View.GONE);
                }
                // The share button is set up whenever data and info are present, independent of
                // the other sections.
                CommodityDetailPageView.getShareButton(this.view).setImageResource(R.drawable.share_icon);
                CommodityDetailPageView.getShareButton(this.view).setOnClickListener(
                		new ShareClickListener(this));
            }
        }
        // This call runs whether or not data was null, so the activity always receives the view's
        // current page data.
        CommodityDetailPageView.getActivity(this.view).updatePageData(
                CommodityDetailPageView.getPageData(this.view));
    }
}
