package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a gallery row's thumbnail and title so a recycled row skips view lookups.
 */
final class GalleryItemViewHolder {

	/**
	 * Filled by the adapter after construction; the constructor sets nothing.
	 */
	ImageView imageView;
	TextView titleView;

	/**
	 * Neither argument is used.
	 */
	GalleryItemViewHolder(ImageGalleryAdapter adapter, byte unused) {
	}
}
