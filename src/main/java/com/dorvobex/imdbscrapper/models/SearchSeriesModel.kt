/*
 * Holds one series record as a data class. Every property is mutable, nullable and defaults to
 * null, so an instance can be built with no arguments and filled in field by field later.
 */
package com.dorvobex.imdbscrapper.models

/**
 * Values that look numeric, such as ratings, votes, metascore and total seasons, are stored as
 * strings; id is the only Int. Generated equals, hashCode and copy cover all twenty-three
 * properties.
 */
data class SearchSeriesModel(var actors:String?=null,
                             var awards:String?=null,
                             var country:String?=null,
                             var director:String?=null,
                             var genre:String?=null,
                             var id:Int?=null,
                             var imdb_id:String?=null,
                             var imdb_rating:String?=null,
                             var imdb_votes:String?=null,
                             var language:String?=null,
                             var metascore:String?=null,
                             var plot:String?=null,
                             var poster_url:String?=null,
                             var rated:String?=null,
                             var released:String?=null,
                             var response:String?=null,
                             var runtime:String?=null,
                             var title:String?=null,
                             var tmdb_id:String?=null,
                             var total_seasons:String?=null,
                             var type:String?=null,
                             var writer:String?=null,
                             var year:String?=null)
