// Stand-in for an obfuscated image-loading helper.
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object aw {
    @JvmStatic
    fun l(context: Context?, imageView: ImageView, address: String) {
        if (context == null) return
        Glide.with(context).load(address).into(imageView)
    }
}
