package com.drarirel.funlove.appbase.image.enitity

/** One picture or video of a preview; its fields are added with the screens that read them. */
class MediaPreviewInfo
