package mapping

import com.beltavik.audiobook.domain.model.AssetDetails

typealias ServiceListTypeMapping = List<AssetDetails>
