/*
 * Maps wire numbers to ResponseStatus values for protobuf; forNumber returns null for an unmatched
 * number.
 */
package config.enummaps;

import com.google.android.gms.config.proto.Config;
import com.google.protobuf.Internal;

public class ResponseStatusMap implements Internal.EnumLiteMap<Config.ConfigFetchResponse.ResponseStatus> {

    @Override
    public Config.ConfigFetchResponse.ResponseStatus findValueByNumber(int i) {
        return Config.ConfigFetchResponse.ResponseStatus.forNumber( i);
    }
}
