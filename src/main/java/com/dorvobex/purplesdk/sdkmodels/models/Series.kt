/*
 * Holds one series entry as a mutable record: numeric ids, category placement, name and stream
 * type, descriptive metadata kept as nullable strings, and user flags for favourite, lock, archive
 * and hidden, three of which carry a companion type string. It extends BaseModel and adds no
 * behaviour of its own.
 */
package com.dorvobex.purplesdk.sdkmodels.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * Every property has a default, so Series() builds an empty entry. Because equals and hashCode use
 * all these var properties, two fresh Series() instances compare equal, and changing a field after
 * putting an instance in a HashSet or map key can make it unfindable.
 */
data class Series(var uid:Long=0,
                  var connectionId:Long=0,
                  var num:Long=0,

                  var channelCountPerGroup:Int=0,
                  var defaultCategoryIndex:Int=0,
                  var categoryId: String? =null,
                  var categoryName:String?=null,
                  var name:String?=null,
                  var seriesId:String?=null,
                  var streamType:String?=null,


                  var plot: String? =null,
                  var cast: String? =null,
                  var director: String? =null,
                  var genre: String? =null,
                  var releaseDate: String? =null,
                  var lastModified: String? =null,
                  var year: String? =null,
                  var rating: String? =null,
                  var rating5based: String? =null,
                  var backdrop: String? =null,
                  var youtubeTrailer: String? =null,
                  var episodeRunTime: String? =null,
                  var cover: String? =null,
                  var userAgent: String? =null,
                  var tmdbId: String? =null,
                  var tmdbLogo: String? =null,
                  var tmdbBackdrop: String? =null,


                  var favourite: Boolean=false,
                  var lock: Boolean=false,
                  var lockType:String?=null,
                  var archive: Boolean=false,
                  var archiveType:String?=null,
                  var hidden: Boolean=false,
                  var hiddenType:String?=null):BaseModel()
