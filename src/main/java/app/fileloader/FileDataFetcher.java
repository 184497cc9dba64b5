/*
 * Hands the given File unchanged to the superclass constructor and adds nothing else.
 */
package app.fileloader;

import java.io.File;

import pm.b_2;

/**
 * @Description 包装File的结果
 */
public class FileDataFetcher extends b_2<File> {
    public FileDataFetcher(File source) {
        super(source);
    }
}
