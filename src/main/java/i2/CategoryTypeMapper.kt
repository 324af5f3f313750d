package i2

/** The category mapper under the name the feed presenter imports. */
typealias CategoryTypeMapper = mapper.CategoryTypeMapper
