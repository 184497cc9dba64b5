package greeting

/** Greeting files (voice, picture), fetched once and kept by GreetingFileLoader. */
object GreetingFileManager {
    fun loadFile(url: String, callback: ((filePath: String?) -> Unit)?) = GreetingFileLoader.load(url, callback)
}
