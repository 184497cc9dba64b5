/*
 * Builds a UserUpdateRequest from a full argument list plus a bit mask. Every field whose bit is
 * set in mask is passed on as null; the rest go through as given. uid always goes through, and the
 * marker parameter only sets this constructor apart and is never read.
 */
package profileapi;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import userupdate.UserUpdateRequest;

/**
 * A change of the user's profile as the avatar update sends it: Kotlin's default-arguments form
 * of UserUpdateRequest for Java callers, where each bit set in mask leaves its field out (null, so
 * it does not reach the server).
 */
public final class UpdateAvatarRequest extends UserUpdateRequest {

    /**
     * Bit n of mask stands for the n-th field after uid: phone is bit 1 and page is bit 23. For
     * example, mask 6 (bits 1 and 2) sends phone and nickname as null and keeps every other value.
     */
    public UpdateAvatarRequest(
            long uid,
            String phone,
            String nickname,
            Integer age,
            Integer sex,
            String avatar,
            String province,
            String city,
            String occupation,
            Integer car,
            Integer house,
            String emotional,
            Float height,
            Float weight,
            String income,
            Integer idAuth,
            String declaration,
            Integer avatarAuth,
            String sincere,
            Integer sincereTime,
            List<String> pictures,
            String constellation,
            String zodiacs,
            String page,
            int mask,
            DefaultConstructorMarker marker) {
        super(uid,
                given(mask, 1, phone),
                given(mask, 2, nickname),
                given(mask, 3, age),
                given(mask, 4, sex),
                given(mask, 5, avatar),
                given(mask, 6, province),
                given(mask, 7, city),
                given(mask, 8, occupation),
                given(mask, 9, car),
                given(mask, 10, house),
                given(mask, 11, emotional),
                given(mask, 12, height),
                given(mask, 13, weight),
                given(mask, 14, income),
                given(mask, 15, idAuth),
                given(mask, 16, declaration),
                given(mask, 17, avatarAuth),
                given(mask, 18, sincere),
                given(mask, 19, sincereTime),
                given(mask, 20, pictures),
                given(mask, 21, constellation),
                given(mask, 22, zodiacs),
                given(mask, 23, page));
    }

    /**
     * Returns null when bit index of mask is set, else value unchanged; bit 0 is never tested
     * here.
     */
    private static <V> V given(int mask, int index, V value) {
        return (mask & (1 << index)) != 0 ? null : value;
    }
}
