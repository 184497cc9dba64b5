package userprotocol

/** The request body of a photo update; its fields are added with the screens that send it. */
class PhotoUpdateBody
