// Stand-in for the preview library's picture entry (com.previewlibrary.enitity.IThumbViewInfo,
// ZoomPreviewPicture on JitPack): what GPreviewActivity needs of each picture handed to it, its
// address. Kept Serializable, as the builder passes the pictures in the intent.
package com.previewlibrary.enitity

import java.io.Serializable

interface IThumbViewInfo : Serializable {
    val url: String
}
