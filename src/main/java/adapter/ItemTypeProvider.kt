package adapter

/** A list item that names its own view type; BaseItemAdapter lays it out by this type. */
interface ItemTypeProvider {
    fun getItemType(): Int
}
