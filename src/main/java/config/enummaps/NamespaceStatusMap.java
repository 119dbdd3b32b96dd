/*
 * Lets protobuf code map wire numbers to NamespaceStatus values through the EnumLiteMap interface.
 */
package config.enummaps;

import com.google.android.gms.config.proto.Config;
import com.google.protobuf.Internal;

/**
 * Looks up {@link Config.AppNamespaceConfigTable.NamespaceStatus} values by their number.
 */
public class NamespaceStatusMap implements Internal.EnumLiteMap<Config.AppNamespaceConfigTable.NamespaceStatus> {

    @Override
    public Config.AppNamespaceConfigTable.NamespaceStatus findValueByNumber(int i) {
        // An unmatched number yields null from forNumber, and protobuf treats that as an unknown
        // value.
        return Config.AppNamespaceConfigTable.NamespaceStatus.forNumber(i);
    }
}
