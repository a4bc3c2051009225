package json

import org.json.JSONObject

/**
 * Holds the JSON object parsed from an ad block's extend text, so it is parsed once per block.
 */
class JsonHolder {
    var jsonObject: JSONObject? = null
}
