/*
 * Models the kinds of pick a caller can make as a class tree under PickType. CodedPickType
 * subclasses each stand for one fixed int held in a constant CODE and shared through a single
 * INSTANCE, while MomentPickBase subclasses carry a list of Long ids and a page limit. The two
 * branches both declare getCode but with different return types, so code holding a bare PickType
 * must test which branch it has before reading a code. No coded variant overrides equals or
 * hashCode, so they compare by identity; MomentPickByIds instead compares by its id list.
 */
package app.pick;

import java.util.List;
import java.util.Objects;

/**
 * Declares no members of its own and only gives the two branches a common type, so nothing can be
 * read from a PickType without first casting to CodedPickType or MomentPickBase.
 */
public abstract class PickType {

    /**
     * Pick type identified by a fixed numeric code.
     */
    public abstract static class CodedPickType extends PickType {
        /**
         * Each variant returns its own CODE. The numbered variants leave out 4, 27, 29 to 33 and
         * 36, which the named page-show variants at the end use; the app-start variants after them take
         * 47 to 49, the discount recharge dialog's show and buy click 50 and 51, the authentication centre's show 52 and the avatar auth page's show 53. Any lookup from an int back to a
         * variant must handle a code with no class.
         */
        public abstract int getCode();
        /**
         * Every coded variant repeats this shape. CODE is a compile-time constant, so javac copies
         * its value into any class that reads Variant1.CODE or uses it as a switch case label, and
         * changing the number means recompiling those readers too. getCode returns that same
         * constant, so the static field and the instance method cannot disagree.
         */
        public static final class Variant1 extends CodedPickType {
            /**
             * Built once when the class is first initialised. The implicit constructor is still
             * public, so new Variant1() gives a second object that is neither == INSTANCE nor
             * equal to it, because equality here is plain identity; reference comparisons only
             * hold when callers use INSTANCE.
             */
            public static final Variant1 INSTANCE = new Variant1();
            public static final int CODE = 1;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Nothing in this class checks that codes are unique, and the compiler accepts two
         * variants with the same CODE, so a new variant must take a number no other class here
         * uses.
         */
        public static final class Variant2 extends CodedPickType {
            public static final Variant2 INSTANCE = new Variant2();
            public static final int CODE = 2;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Holds no fields besides the two constants, so INSTANCE has no state that one caller
         * could change and another then observe.
         */
        public static final class Variant3 extends CodedPickType {
            public static final Variant3 INSTANCE = new Variant3();
            public static final int CODE = 3;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        /**
         * Comes straight after Variant3 in the file, so reading the classes in order does not list
         * the codes in order; code 4 sits with VideoShowList near the end.
         */
        public static final class Variant5 extends CodedPickType {
            public static final Variant5 INSTANCE = new Variant5();
            public static final int CODE = 5;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant6 extends CodedPickType {
            public static final Variant6 INSTANCE = new Variant6();
            public static final int CODE = 6;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant7 extends CodedPickType {
            public static final Variant7 INSTANCE = new Variant7();
            public static final int CODE = 7;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant8 extends CodedPickType {
            public static final Variant8 INSTANCE = new Variant8();
            public static final int CODE = 8;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant9 extends CodedPickType {
            public static final Variant9 INSTANCE = new Variant9();
            public static final int CODE = 9;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Because CODE is a constant, a switch on getCode() can use case Variant10.CODE directly,
         * and the compiler rejects two case labels that resolve to the same number.
         */
        public static final class Variant10 extends CodedPickType {
            public static final Variant10 INSTANCE = new Variant10();
            public static final int CODE = 10;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant11 extends CodedPickType {
            public static final Variant11 INSTANCE = new Variant11();
            public static final int CODE = 11;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant12 extends CodedPickType {
            public static final Variant12 INSTANCE = new Variant12();
            public static final int CODE = 12;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant13 extends CodedPickType {
            public static final Variant13 INSTANCE = new Variant13();
            public static final int CODE = 13;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant14 extends CodedPickType {
            public static final Variant14 INSTANCE = new Variant14();
            public static final int CODE = 14;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant15 extends CodedPickType {
            public static final Variant15 INSTANCE = new Variant15();
            public static final int CODE = 15;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant16 extends CodedPickType {
            public static final Variant16 INSTANCE = new Variant16();
            public static final int CODE = 16;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant17 extends CodedPickType {
            public static final Variant17 INSTANCE = new Variant17();
            public static final int CODE = 17;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant18 extends CodedPickType {
            public static final Variant18 INSTANCE = new Variant18();
            public static final int CODE = 18;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant19 extends CodedPickType {
            public static final Variant19 INSTANCE = new Variant19();
            public static final int CODE = 19;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant20 extends CodedPickType {
            public static final Variant20 INSTANCE = new Variant20();
            public static final int CODE = 20;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant21 extends CodedPickType {
            public static final Variant21 INSTANCE = new Variant21();
            public static final int CODE = 21;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant22 extends CodedPickType {
            public static final Variant22 INSTANCE = new Variant22();
            public static final int CODE = 22;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant23 extends CodedPickType {
            public static final Variant23 INSTANCE = new Variant23();
            public static final int CODE = 23;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant24 extends CodedPickType {
            public static final Variant24 INSTANCE = new Variant24();
            public static final int CODE = 24;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant25 extends CodedPickType {
            public static final Variant25 INSTANCE = new Variant25();
            public static final int CODE = 25;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Last numbered variant before the first gap: the next numbered class in the file is
         * Variant28.
         */
        public static final class Variant26 extends CodedPickType {
            public static final Variant26 INSTANCE = new Variant26();
            public static final int CODE = 26;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Follows Variant26 in the file, yet code 27 between them belongs to NearbyTabShow, so
         * adding a numbered class here means checking the named variants below as well as the
         * numbered ones.
         */
        public static final class Variant28 extends CodedPickType {
            public static final Variant28 INSTANCE = new Variant28();
            public static final int CODE = 28;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Numbered codes resume after a run of named ones; the named classes below must be checked
         * before any new number in this range is picked.
         */
        public static final class Variant34 extends CodedPickType {
            public static final Variant34 INSTANCE = new Variant34();
            public static final int CODE = 34;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant35 extends CodedPickType {
            public static final Variant35 INSTANCE = new Variant35();
            public static final int CODE = 35;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant37 extends CodedPickType {
            public static final Variant37 INSTANCE = new Variant37();
            public static final int CODE = 37;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant38 extends CodedPickType {
            public static final Variant38 INSTANCE = new Variant38();
            public static final int CODE = 38;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant39 extends CodedPickType {
            public static final Variant39 INSTANCE = new Variant39();
            public static final int CODE = 39;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant40 extends CodedPickType {
            public static final Variant40 INSTANCE = new Variant40();
            public static final int CODE = 40;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant41 extends CodedPickType {
            public static final Variant41 INSTANCE = new Variant41();
            public static final int CODE = 41;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant42 extends CodedPickType {
            public static final Variant42 INSTANCE = new Variant42();
            public static final int CODE = 42;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant43 extends CodedPickType {
            public static final Variant43 INSTANCE = new Variant43();
            public static final int CODE = 43;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant44 extends CodedPickType {
            public static final Variant44 INSTANCE = new Variant44();
            public static final int CODE = 44;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        public static final class Variant45 extends CodedPickType {
            public static final Variant45 INSTANCE = new Variant45();
            public static final int CODE = 45;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Highest numbered variant. Every code above 46 in this class belongs to a named variant.
         */
        public static final class Variant46 extends CodedPickType {
            public static final Variant46 INSTANCE = new Variant46();
            public static final int CODE = 46;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Named variants are declared after all the numbered ones even when their code is lower;
         * here 4 sits between Variant3's 3 and Variant5's 5.
         */
        public static final class VideoShowList extends CodedPickType {
            public static final VideoShowList INSTANCE = new VideoShowList();
            public static final int CODE = 4;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        /**
         * Code 27 lies between Variant26 and Variant28, so this class and those two together cover
         * 26 to 28 without a gap.
         */
        public static final class NearbyTabShow extends CodedPickType {
            public static final NearbyTabShow INSTANCE = new NearbyTabShow();
            public static final int CODE = 27;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        /**
         * Shares a name prefix with DiscountRechargeShow but is a separate final class with code
         * 29 against 50, so an instanceof test for one never matches the other.
         */
        public static final class DiscountTabShow extends CodedPickType {
            public static final DiscountTabShow INSTANCE = new DiscountTabShow();
            public static final int CODE = 29;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        public static final class NewUserTabShow extends CodedPickType {
            public static final NewUserTabShow INSTANCE = new NewUserTabShow();
            public static final int CODE = 30;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        /**
         * Like every variant, this class is final, so instanceof RecommendTabShow matches only
         * objects of this exact class, whether INSTANCE or a separately constructed copy.
         */
        public static final class RecommendTabShow extends CodedPickType {
            public static final RecommendTabShow INSTANCE = new RecommendTabShow();
            public static final int CODE = 31;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        public static final class BeautyTabShow extends CodedPickType {
            public static final BeautyTabShow INSTANCE = new BeautyTabShow();
            public static final int CODE = 32;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        public static final class VideoZoneVideoSpecialShow extends CodedPickType {
            public static final VideoZoneVideoSpecialShow INSTANCE = new VideoZoneVideoSpecialShow();
            public static final int CODE = 33;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        /**
         * Its code 36 differs from VideoZoneVideoSpecialShow's 33, so the two stay apart wherever
         * the int is the only thing recorded.
         */
        public static final class HomeVideoSpecialShow extends CodedPickType {
            public static final HomeVideoSpecialShow INSTANCE = new HomeVideoSpecialShow();
            public static final int CODE = 36;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /**
         * Numbered and named codes meet here without a gap: Variant46 ends the numbered run at 46
         * and this class takes 47.
         */
        public static final class FirstAppOpen extends CodedPickType {
            public static final FirstAppOpen INSTANCE = new FirstAppOpen();
            public static final int CODE = 47;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        public static final class UserPrivacyAgree extends CodedPickType {
            public static final UserPrivacyAgree INSTANCE = new UserPrivacyAgree();
            public static final int CODE = 48;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        public static final class UserUploadPersonalInfo extends CodedPickType {
            public static final UserUploadPersonalInfo INSTANCE = new UserUploadPersonalInfo();
            public static final int CODE = 49;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        public static final class DiscountRechargeShow extends CodedPickType {
            public static final DiscountRechargeShow INSTANCE = new DiscountRechargeShow();
            public static final int CODE = 50;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        public static final class DiscountRechargeBuyClick extends CodedPickType {
            public static final DiscountRechargeBuyClick INSTANCE = new DiscountRechargeBuyClick();
            public static final int CODE = 51;

            @Override
            public int getCode() {
                return CODE;
            }
        }
        /** The authentication centre was shown. */
        public static final class AuthCenterShow extends CodedPickType {
            public static final AuthCenterShow INSTANCE = new AuthCenterShow();
            public static final int CODE = 52;

            @Override
            public int getCode() {
                return CODE;
            }
        }

        /**
         * Highest code in the class. A lookup array indexed directly by code would need 54 slots
         * (indices 0 to 53), and indices 0 and those of the gaps would stay empty.
         */
        public static final class AvatarAuth extends CodedPickType {
            public static final AvatarAuth INSTANCE = new AvatarAuth();
            public static final int CODE = 53;

            @Override
            public int getCode() {
                return CODE;
            }
        }
    }


    /**
     * Its getCode returns List<Long> rather than int and does not override anything in
     * CodedPickType, since the two are sibling classes; PickType could not declare one abstract
     * getCode for both return types.
     */
    public abstract static class MomentPickBase extends PickType {
        /**
         * For MomentPickByIds this is the list handed to the constructor itself, so changes the
         * caller makes to that list later show up here.
         */
        public abstract List<Long> getCode();
        public abstract int getLimit();
        /**
         * The ids list is stored as given and drives equals, hashCode and toString, so altering it
         * after the object is used as a hash key leaves it in the wrong bucket and lookups miss.
         */
        public static final class MomentPickByIds extends MomentPickBase {
            public final List<Long> ids;
            /**
             * A null list is accepted, and equals then works through Objects.equals, but hashCode
             * dereferences the list; pass a non-null list whenever the object may be hashed.
             */
            public MomentPickByIds(List<Long> ids) {
                super();
                this.ids = ids;
            }

            @Override
            public List<Long> getCode() {
                return ids;
            }

            /**
             * Instance field initialisers run right after super() and before the rest of the
             * constructor body, wherever they appear in the class, so limit is already 20 when
             * construction finishes and every instance returns 20.
             */
            public final int limit = 20;
            @Override
            public int getLimit() {
                return limit;
            }

            @Override
            public boolean equals(Object other) {
                // Identity shortcut that skips the list comparison when an object is compared with
                // itself.
                if (this == other) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false. The class is final,
                // so no subclass can make the comparison asymmetric.
                if (!(other instanceof MomentPickByIds)) {
                    return false;
                }
                MomentPickByIds that = (MomentPickByIds) other;
                // List equality is element by element in order: ids [1, 2] and [2, 1] are unequal,
                // while [1, 2] in an ArrayList equals [1, 2] in a LinkedList. The limit is left
                // out because it is 20 for every instance.
                return Objects.equals(getCode(), that.getCode());
            }

            @Override
            public int hashCode() {
                // By the List contract, equal lists give equal hash codes, which keeps this
                // consistent with equals: [1, 2] in any two list implementations yields the same
                // value.
                return getCode().hashCode();
            }

            @Override
            public String toString() {
                // For an ArrayList holding 5 and 9 this yields MomentPick(ids=[5, 9]), because the
                // list's own toString supplies the bracketed part.
                return "MomentPick(ids=" + getCode() + ")";
            }
        }
    }
}
