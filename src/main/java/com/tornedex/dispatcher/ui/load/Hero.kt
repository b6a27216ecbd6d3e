package com.tornedex.dispatcher.ui.load

/**
 * One entry of the heroes list that HeroesViewModel holds and HeroesAdapter shows a row for.
 */
class Hero
