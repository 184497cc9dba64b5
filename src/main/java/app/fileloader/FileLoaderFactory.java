/*
 * Maps a File model to a FileDataFetcher around that same File. b ignores width, height and
 * options, and a accepts every File.
 */
package app.fileloader;

import com.bumptech.glide.load.Options;
import hm.f_2;

import java.io.File;

import jm.j_2;

/**
 * @Description File类型处理，原样返回File
 */
public class FileLoaderFactory implements f_2<File, File> {
    @Override
    public j_2<File> b(File model, int width, int height, Options options) {
        return new FileDataFetcher(model);
    }

    @Override
    public boolean a(File file, Options options) {
        return true;
    }
}
