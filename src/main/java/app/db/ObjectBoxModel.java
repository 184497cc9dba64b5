/*
 * Builds the schema for two entities, ImUserInfo and MessageData, as a byte model, then wraps it
 * in a StoreBuilder together with each entity's info instance. Each entity and property is
 * registered with a numeric id and a long uid. Each entity declares a last property id equal to
 * the highest property id it registers.
 */
package app.db;

import com.drarirel.funlove.appbase.db.message.MessageData_;
import com.drarirel.funlove.appbase.db.user.ImUserInfo_;

import store.ModelBuilder;
import store.StoreBuilder;

public class ObjectBoxModel {

    public static byte[] buildModelBytes() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last-entity pair repeats the ImUserInfo entity pair, since 4 is the higher of the
        // two entity ids. Index and relation ids are zero because neither entity registers any.
        modelBuilder.lastEntityId(4, 5806513981210773110L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        registerImUserInfoSchema(modelBuilder);
        registerMessageDataSchema(modelBuilder);
        return modelBuilder.build();
    }

    public static void registerImUserInfoSchema(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder mEntityBuilder = modelBuilder.entity("ImUserInfo");
        // lastPropertyId 12 matches last_reply_price, the highest of the ids used here (1, 3, 5,
        // 6, 7, 8, 9, 11, 12). Ids 2, 4 and 10 are left unused.
        mEntityBuilder.id(4, 5806513981210773110L).lastPropertyId(12, 5579634174825981123L);
        mEntityBuilder.flags(1);
        // Each property call gives a stored name and a type code. secondaryName pairs a snake_case
        // stored name with a camelCase name.
        mEntityBuilder.property("imId", 9).id(1, 2155582437728628137L);
        mEntityBuilder.property("last_msg_read_time", 6).secondaryName("lastMsgSelfReadTime").id(3, 2476012762763409815L);
        mEntityBuilder.property("last_msg_remote_read_time", 6).secondaryName("lastMsgRemoteReadTime").id(5, 5091394929653984771L);
        mEntityBuilder.property("draft", 9).id(8, 254091614055614194L);
        mEntityBuilder.property("user_info", 9).secondaryName("userInfo").id(6, 8073729201284386750L).flags(2);
        mEntityBuilder.property("intimacy", 7).id(9, 6428908383308310470L);
        mEntityBuilder.property("last_update_time", 6).secondaryName("lastUpdateTime").id(11, 4274831086993147047L);
        mEntityBuilder.property("last_reply_price", 7).secondaryName("lastReplyPrice").id(12, 5579634174825981123L);
        // Property order here does not follow the numeric ids; the id entry comes last yet carries
        // id 7.
        mEntityBuilder.property("id", 6).id(7, 9216346267297806135L).flags(1);
        mEntityBuilder.entityDone();
    }

    public static void registerMessageDataSchema(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder mEntityBuilder = modelBuilder.entity("MessageData");
        // lastPropertyId 22 matches latest_message_type, the highest of the ids used, which cover
        // 1 to 22 except 4.
        mEntityBuilder.id(1, 5212101730873005651L).lastPropertyId(22, 4362114839238703837L);
        mEntityBuilder.flags(1);
        mEntityBuilder.property("id", 6).id(11, 5508537610605344034L).flags(1);
        mEntityBuilder.property("uid", 6).id(3, 7768560983152664120L);
        mEntityBuilder.property("imid", 9).secondaryName("imId").id(5, 4657970797494865063L);
        mEntityBuilder.property("avatar", 9).id(1, 9145861788063131404L);
        mEntityBuilder.property("name", 9).id(2, 4596866779071586679L);
        mEntityBuilder.property("message", 9).id(6, 2230704261574330922L);
        mEntityBuilder.property("time", 6).id(7, 7841006359159120098L);
        mEntityBuilder.property("top", 5).id(8, 2961238017355843304L);
        mEntityBuilder.property("intimacy", 7).id(9, 487169510076089350L);
        mEntityBuilder.property("unreadNum", 5).id(10, 2868107223126399493L);
        mEntityBuilder.property("isBlacked", 5).id(12, 8186072544963609296L);
        mEntityBuilder.property("recentMessageId", 9).id(13, 907140601240647254L);
        mEntityBuilder.property("selfHadReply", 5).id(14, 6139255818256850047L);
        mEntityBuilder.property("remoteHadReply", 5).id(15, 6728041390820409916L);
        mEntityBuilder.property("remoteHadCallMe", 5).id(16, 894741958458560662L);
        mEntityBuilder.property("selfHadCallRemote", 5).id(17, 1548498618119493065L);
        mEntityBuilder.property("classification", 5).id(18, 5552437397666991939L);
        mEntityBuilder.property("self_last_message_time", 6).secondaryName("selfLastMessageTime").id(19, 3957583217434781571L);
        mEntityBuilder.property("remote_last_message_time", 6).secondaryName("remoteLastMessageTime").id(20, 7797161684810168964L);
        mEntityBuilder.property("remote_receipt_time", 6).secondaryName("remoteReceiptTime").id(21, 1818972885814452159L);
        mEntityBuilder.property("latest_message_type", 5).secondaryName("latestMessageType").id(22, 4362114839238703837L);
        mEntityBuilder.entityDone();
    }

    public static StoreBuilder buildObjectBoxModel() {
        // The entity info instances are registered in the same order as the schemas in
        // buildModelBytes.
        StoreBuilder mModel = new StoreBuilder(buildModelBytes());
        mModel.entity(ImUserInfo_.__INSTANCE);
        mModel.entity(MessageData_.__INSTANCE);
        return mModel;
    }

}
