/*
 * Joins AbstractCodec and ByteCodable for subclasses and adds a public enabled flag.
 */
package app.config.cache;

import app.codec.AbstractCodec;

/**
 * 字节编码器的抽象基类
 *
 * @param <E> 目标结构类型
 */
public abstract class BaseByteCodec<E> extends AbstractCodec implements ByteCodable<E> {
    public boolean enabled;
}
