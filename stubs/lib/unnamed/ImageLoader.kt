// Stand-in for an image-loading helper (loads through Glide).
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    @JvmStatic
    fun load(context: Context?, imageView: ImageView, address: String) {
        if (context == null) return
        Glide.with(context).load(address).into(imageView)
    }
}
