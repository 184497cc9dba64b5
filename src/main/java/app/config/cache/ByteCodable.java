package app.config.cache;

import app.codec.Encodable;
import app.codec.Persistable;

/**
 * 字节编码接口
 */
public interface ByteCodable<E> extends Encodable, Persistable {

    /**
     * 根据原始对象生成字节数组
     *
     * @param raw 原始对象
     * @return 编码后的字节数组
     */
    byte[] encodeWith(E raw);

    /**
     * 获取字节数组
     *
     * @return 字节数组
     */
    byte[] getBytes();

    /**
     * 编码整个对象
     *
     * @return 编码结果
     */
    byte[] encodeBytes();
}
